package com.zx.sdk.league.member;

/**
 * Kuaishou league; also the member of unknown league labels.
 */
public class KS extends NoFillMember {
    @Override
    public String getName() {
        // Loads report no fill under this name, as NoFillMember does for every league.
        return "ks";
    }
}
