package com.rennenor.util.http;

import java.util.HashMap;

public interface SignedRequest {

    /**
     * Raw maps, so the key and value types are not checked.
     */
    HashMap getHeaders();
    HashMap getParams();

}
