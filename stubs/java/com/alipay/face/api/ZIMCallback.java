// Stand-in for the Aliyun ZIM real-person verification SDK: the result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
