// Stand-in for the JG JMLink deep-link SDK: the callback the app registers.
package cn.jiguang.jmlinksdk.api;

public interface JMLinkCallback {
    void execute(Object params);
}
