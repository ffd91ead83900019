package com.zx.sdk.league.member.zhongjian;

import com.zx.sdk.league.member.NoFillMember;

/**
 * ZhongJian league; every load reports no fill under the name "zj".
 */
public class ZhongJian extends NoFillMember {
    @Override
    public String getName() {
        return "zj";
    }
}
