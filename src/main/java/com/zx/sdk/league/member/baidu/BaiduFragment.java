package com.zx.sdk.league.member.baidu;

import androidx.fragment.app.Fragment;

/**
 * Baidu's short-video page for the league app id in the argument "appId"; the Baidu stand-in has
 * no feed content, so it stays empty.
 */
public class BaiduFragment extends Fragment {
}
