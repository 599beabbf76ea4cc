/*
 * Holds sample ad code-position IDs as string constants, one per ad type and orientation, for ad
 * slots to use as their code ID. In the shown code only the two vertical reward-video constants
 * are read, by RewardVideoActivity.
 */
package com.mivadex;

/**
 * Both vertical reward-video constants hold the same string, so choosing the express variant in
 * RewardVideoActivity does not change the requested code ID.
 */
public class AdCodeConstants {
    /**
     * 开屏广告样例代码位
     */
    public static final String SPLASH_CODE = "887413458";
    /**
     * 开屏广告保底样例代码位
     */
    public static final String SPLASH_DEFAULT_CODE = "887448241";
    /**
     * 穿山甲信息流自渲染样例代码位
     */
    public static final String NATIVE_BANNER_CODE = "945898482";
    /**
     * 穿山甲模板渲染信息流广告样例代码位
     */
    public static final String NATIVE_EXPRESS_CODE = "945195334";

    /**
     * 穿山甲激励视频样例代码位--竖版
     */
    public static final String REWARD_VIDEO_CODE_VERTICAL = "947934697";
    /**
     * 穿山甲激励视频样例代码位--横版
     */
    public static final String REWARD_VIDEO_CODE_HORIZONTAL = "945681375";
    /**
     * 穿山甲模板激励视频样例代码位--竖版
     */
    public static final String EXPRESS_REWARD_VIDEO_CODE_VERTICAL = "947934697";
    /**
     * 穿山甲模板激励视频样例代码位--横版
     */
    public static final String EXPRESS_REWARD_VIDEO_CODE_HORIZONTAL = "945195327";

    /**
     * 穿山甲全屏视频样例代码位 -- 横版
     */
    public static final String FULL_SCREEN_VIDEO_CODE_HORIZONTAL = "945681356";

    /**
     * 穿山甲全屏视频样例代码位 -- 竖版
     */
    public static final String FULL_SCREEN_VIDEO_CODE_VERTICAL = "945681359";

    /**
     * 穿山甲全屏模板视频样例代码位 -- 横版
     */
    public static final String EXPRESS_FULL_SCREEN_VIDEO_CODE_HORIZONTAL = "945195325";

    /**
     * 穿山甲全屏模板视频样例代码位 -- 竖版
     */
    public static final String EXPRESS_FULL_SCREEN_VIDEO_CODE_VERTICAL = "945681248";


}
