/*
 * Holds one instance of each supported ad network member in a static map keyed by a short label;
 * the instances are created once, when the class loads. Callers resolve a label through getMember,
 * test it with isSupportLeague, or visit every member with foreach.
 */
package com.zx.sdk.util;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.league.member.BeiZi;
import com.zx.sdk.league.member.JiGuang;
import com.zx.sdk.league.member.JiGuangBid;
import com.zx.sdk.league.member.KS;
import com.zx.sdk.league.member.MTG;
import com.zx.sdk.league.member.QQ;
import com.zx.sdk.league.member.XunFei;
import com.zx.sdk.league.member.baidu.BaiDu;
import com.zx.sdk.league.member.sigmob.Sigmob;
import com.zx.sdk.league.member.zhongjian.ZhongJian;

import java.util.HashMap;

public class LeagueMemberHelper {
    /**
     * Each member is a shared instance, so every lookup of the same label returns the same object.
     */
    private static final HashMap<String, BaseLeagueMember<?,?,?,?>> MEMBERS = new HashMap<>();
    static {
        MEMBERS.put("qq", new QQ());
        MEMBERS.put("ks", new KS());
        MEMBERS.put("sig", new Sigmob());
        MEMBERS.put("bd", new BaiDu());
        MEMBERS.put("mtg", new MTG());
        MEMBERS.put("jg", new JiGuang());
        MEMBERS.put("jgbid", new JiGuangBid());
        MEMBERS.put("zj", new ZhongJian());
        MEMBERS.put("beizi", new BeiZi());
        MEMBERS.put("xunfei", new XunFei());
    }

    public static void foreach(Iterator iterator){
        // Iterates a HashMap, so members are visited in no defined order.
        for (String key : MEMBERS.keySet()) {
            iterator.onIterate(MEMBERS.get(key));
        }
    }


    /**
     * 不存在就用快手联盟
     */
    public static BaseLeagueMember<?,?,?,?> getMember(String label){
        // An empty, null or unknown label falls back to the "ks" member, so this returns a member
        // whenever that entry exists.
        BaseLeagueMember<?,?,?,?> member = MEMBERS.get("ks");
        if(!StringHelper.isEmpty(label) && MEMBERS.containsKey(label)){
            member = MEMBERS.get(label);
        }
        return member;
    }

    public static boolean isSupportLeague(String league) {
        return MEMBERS.containsKey(league);
    }

    public interface Iterator{
        void onIterate(BaseLeagueMember<?,?,?,?> member);
    }
}
