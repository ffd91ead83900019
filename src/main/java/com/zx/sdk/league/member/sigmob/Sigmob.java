package com.zx.sdk.league.member.sigmob;

import com.zx.sdk.league.member.NoFillMember;

/**
 * Sigmob league; every load reports no fill under the name "sig".
 */
public class Sigmob extends NoFillMember {
    @Override
    public String getName() {
        return "sig";
    }
}
