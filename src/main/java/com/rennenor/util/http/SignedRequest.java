package com.rennenor.util.http;

import java.util.HashMap;

public interface SignedRequest {

    /**
     * Headers of every request, and params that are signed and sent with it.
     */
    HashMap<String, String> getHeaders();
    HashMap<String, String> getParams();

}
