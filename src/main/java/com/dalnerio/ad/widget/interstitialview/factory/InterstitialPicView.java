/*
 * Builds the picture interstitial template. initView inflates a landscape or portrait layout and
 * caches its child views. setConfigView then waits for the first pre-draw pass, so the picture has
 * real dimensions before it is sized. In that single pass, the picture and its container are
 * fitted to 16:9 when templateType is 1, or made to fill the root otherwise, and the resulting
 * size is stored in viewWidth and viewHeight. The stored size then feeds the optional action bar
 * animation and, in portrait only, the interaction control that setupInteractionView builds;
 * initView must run before setConfigView because the listener reads the views it found.
 */
package com.dalnerio.ad.widget.interstitialview.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dalnerio.R;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.InterstitialAdView;
import com.dalnerio.biz.widget.interaction.BaseInteractionView;
import com.dalnerio.biz.widget.interaction.ShakeView;
import com.dalnerio.biz.widget.interaction.SlideView;
import com.dalnerio.biz.widget.interaction.SwayView;
import com.dalnerio.biz.widget.interaction.TeetertotterView;
import com.dalnerio.biz.widget.interaction.slideanimalview.SlideAnimalView;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.utils.DalneRioViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  功能描述：图片模板：横图/竖图
 *
 */
public class InterstitialPicView extends InterstitialBase {

    public InterstitialPicView(InterstitialAdView interstitialAdView, InterstitialAdInfo adInfo) {
        super(interstitialAdView, adInfo);
    }

    @Override
    public void initView() {
        // 屏幕方向判断
        LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is chosen once, from the orientation at inflation time. It is inflated
        // without attaching to parent, so the caller must add getView() to the hierarchy itself.
        if (DalneRioDisplayUtil.activityIsLandscape(activity)){
             rootView = (ViewGroup) layoutInflater.inflate(R.layout.dalnerio_interstitial_template_style_pic_landscape, parent, false);
        }else{
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.dalnerio_interstitial_template_style_pic, parent, false);
        }

        //全屏容器
        fullScreenContainer = rootView.findViewById(R.id.dalnerio_interstitial_full_screen_container);
        //广告可点击区域
        exposureView = rootView.findViewById(R.id.dalnerio_interstitial_fl_click);

        container = rootView.findViewById(R.id.dalnerio_interstitial_container);

        picView = rootView.findViewById(R.id.dalnerio_interstitial_iv_pic);

        adTargetView = rootView.findViewById(R.id.dalnerio_tv_ad_target);
        adSourceView = rootView.findViewById(R.id.dalnerio_banner_tv_ad_source);
    }


    @Override
    public List<View> getClickViewList() {
        // Returns a fresh empty list on every call, so this template registers no extra click
        // views through this path.
        return new ArrayList<>();
    }

    @Override
    public ViewGroup getExposureView() {
        return exposureView;
    }

    @Override
    public ViewGroup getFullScreenContainer() {
        return fullScreenContainer;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void setConfigView() {
        //通过监听View树变化，获取图片View宽高
        picView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final ViewTreeObserver viewTreeObserver = picView.getViewTreeObserver();
                // A dead observer cannot have the listener removed, so the pass is let through
                // without configuring anything.
                if (!viewTreeObserver.isAlive()) {
                    return true;
                }
                // Removing the listener first makes the configuration run on one pre-draw pass
                // only, even though the layout param changes below trigger new passes.
                viewTreeObserver.removeOnPreDrawListener(this);

                // Type 1 forces a 16:9 image; any other type lets the container fill the root with
                // no margins.
                if (templateType == 1){
                    //宽高图处理
                    ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
                    if (DalneRioDisplayUtil.activityIsLandscape(activity)) {
                        int imgHeight = picView.getHeight();
                        // The measured height is kept and the width is derived with integer
                        // truncation, e.g. a height of 720 gives 720 * 16 / 9 = 1280.
                        int imageWidth = imgHeight * 16 / 9;
                        layoutParams.width = imageWidth;
                        picView.setLayoutParams(layoutParams);

                        ViewGroup.LayoutParams rlViewLayoutParams = container.getLayoutParams();
                        rlViewLayoutParams.width = imageWidth;
                        container.setLayoutParams(rlViewLayoutParams);

                        viewWidth = imageWidth;
                        viewHeight = imgHeight;

                        animateActionBar(DalneRioDisplayUtil.dp2px(25), DalneRioDisplayUtil.dp2px(30), DalneRioDisplayUtil.dp2px(400));
                    }else{
                        int imageWidth = picView.getWidth();
                        // Portrait keeps the measured width and derives the height, e.g. 1080
                        // gives 1920. The container width follows so both stay aligned.
                        int fullScreenImageHeight = imageWidth * 16 / 9;
                        layoutParams.height = fullScreenImageHeight;
                        picView.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                        containerParams.width = imageWidth;
                        container.setLayoutParams(containerParams);

                        viewWidth = imageWidth;
                        viewHeight = fullScreenImageHeight;

                        // The top offset adds half of the screen height the image leaves unused,
                        // e.g. a screen of 2340 and an image of 1920 add 210 pixels to the 35dp.
                        animateActionBar(DalneRioDisplayUtil.dp2px(35) + (DalneRioDisplayUtil.getScreenHeight() - viewHeight) / 2 , DalneRioDisplayUtil.dp2px(27), -1);
                    }
                }else{
                    RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                    containerLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    containerLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    containerLayoutParams.topMargin = 0;
                    containerLayoutParams.bottomMargin = 0;
                    containerLayoutParams.leftMargin = 0;
                    containerLayoutParams.rightMargin = 0;
                    container.setLayoutParams(containerLayoutParams);

                    RelativeLayout.LayoutParams adTargetViewLayoutParams = (RelativeLayout.LayoutParams) adTargetView.getLayoutParams();
                    adTargetViewLayoutParams.rightMargin = DalneRioDisplayUtil.dp2px(20);
                    adTargetViewLayoutParams.bottomMargin = DalneRioDisplayUtil.dp2px(20);
                    adTargetView.setLayoutParams(adTargetViewLayoutParams);

                    RelativeLayout.LayoutParams adSourceViewLayoutParams = (RelativeLayout.LayoutParams) adSourceView.getLayoutParams();
                    adSourceViewLayoutParams.leftMargin = DalneRioDisplayUtil.dp2px(10);
                    adSourceViewLayoutParams.topMargin = DalneRioDisplayUtil.dp2px(10);
                    adSourceView.setLayoutParams(adSourceViewLayoutParams);

                    // The container's new params take effect only on the next layout, so the
                    // root's current size is used for both values.
                    viewWidth = rootView.getWidth();
                    viewHeight = rootView.getHeight();

                    if (DalneRioDisplayUtil.activityIsLandscape(activity)) {
                        animateActionBar(DalneRioDisplayUtil.dp2px(25), DalneRioDisplayUtil.dp2px(30), DalneRioDisplayUtil.dp2px(400));
                    }else{
                        animateActionBar(DalneRioDisplayUtil.dp2px(60), DalneRioDisplayUtil.dp2px(20), -1);
                    }
                }

                // Interaction controls and updateLayout run only in portrait and only after
                // viewWidth and viewHeight are set, because the slide animation sizes itself from
                // them.
                if (!DalneRioDisplayUtil.activityIsLandscape(activity)) {
                    setupInteractionView();
                    updateLayout();
                }

                setClickArea(container, container, 5, 5);

                return true;
            }
        });
    }

    /**
     * 是否需要展示actionBar
     */
    private boolean isActionBarShown() {
        // A null adInfo counts as no action bar, which makes animateActionBar do nothing.
        return adInfo != null && adInfo.isShowActionBar();
    }

    /**
     * Shared by every branch of setConfigView; the portrait calls pass -1 as the width.
     */
    private void animateActionBar(int viewTopMargin, int height, int width) {
        if (isActionBarShown()) {
            addActionBarAni(rootView, viewTopMargin, height, width, 800L);
        }
    }


    /**
     * 添加互动控件
     */
    private void setupInteractionView() {
        // Without ad data there is no interaction type to read, so no control is built and
        // interactContainer stays unset.
        if (adInfo == null || adInfo.getAdData() == null) {
            return;
        }

        // Looked up before the create methods run, because createSlideView registers its slide
        // area on this container.
        interactContainer = rootView.findViewById(R.id.dalnerio_rl_ad_interact);

        int interactType = adInfo.getAdData().s();
        // Types other than 1, 2 and 5 create nothing here, so interactionView keeps whatever value
        // it already had.
        switch (interactType) {
            case 1:
                createShakeView();
                break;
            case 2:
                createSlideView();
                break;
            case 5:
                createSwayView();
                break;
        }

        // Skipped when no control exists, so nothing is added to the container.
        if (interactionView != null) {
            interactionView.setShowActionBarUi(this.isActionBarShown());

            //设置互动View反馈样式
            interactionView.setConfigRaft(adInfo.getAdData().A());

            interactionView.setInteractionListener(new BaseInteractionView.InteractionListener() {
                @Override
                public void onClick(ViewGroup clickView, int interactType) {
                    if (interactClickListener != null) {
                        interactClickListener.onClick(clickView, interactType);
                    }
                }
            });
            // Uses wrap-content params with the control's own bottom margin, converted from dp to
            // pixels.
            interactLayoutParams = DalneRioViewUtil.getCustomInterstitialLayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, DalneRioDisplayUtil.dp2px(interactionView.getBottomMargin()));
            interactContainer.addView(interactionView, interactLayoutParams);
        }
    }

    /**
     * 创建摇一摇
     */
    private void createShakeView() {
        // Keeps an existing control instead of replacing it; createSlideView has no such check.
        if (hasInteractionView()) return;
        interactionView = new ShakeView(rootView.getContext());
    }

    /**
     * 创建摇摆/跷跷板
     */
    private void createSwayView() {
        if (hasInteractionView()) return;
        if (adInfo == null) {
            return;
        }
        if (adInfo.getAdData() == null) {
            return;
        }
        int actTypeId =  adInfo.getAdData().t();
        // Only 51 selects SwayView; every other value, including unknown ones, falls back to
        // TeetertotterView.
        if (actTypeId == 51) {
            interactionView = new SwayView(rootView.getContext());
        }else {
            interactionView = new TeetertotterView(rootView.getContext());
        }
    }

    /**
     * 创建滑一滑
     */
    private void createSlideView() {
        if (adInfo == null) {
            return;
        }

        if (adInfo.getAdData() == null) {
            return;
        }

        int actTypeId = adInfo.getAdData().t();
        //类型22、23使用滑动动画样式
        if (actTypeId == 22 || actTypeId == 23) {
            int topMargin;
            // The animated slide sits lower, at two thirds of viewHeight, when an action bar is
            // shown or the type is 23. Integer division happens before the multiply, e.g. 1920
            // gives 1920 / 3 * 2 = 1280, versus 960 otherwise.
            if ((isActionBarShown() || actTypeId == 23)) {
                topMargin = viewHeight / 3 * 2;
            } else {
                topMargin = viewHeight / 2;
            }
            interactionView = new SlideAnimalView(rootView.getContext(), viewWidth, viewHeight, actTypeId, R.string.dalnerio_slide_to_right_check, topMargin);
        } else {
            interactionView = new SlideView(rootView.getContext(), false);
            // Registration is skipped if the container was not found, leaving the slide with no
            // registered area.
            if (interactContainer != null) {
                ((SlideView) interactionView).registerSlideArea(interactContainer, true);
            }
        }
    }

    /**
     * Assigned only in setupInteractionView and null until then.
     */
    private RelativeLayout interactContainer; // 互动控件容器
    /**
     * Written in the pre-draw pass and zero before it.
     */
    private int viewWidth; // 展示区域宽度
    /**
     * Written alongside viewWidth and read by createSlideView for the slide height and its top
     * margin.
     */
    private int viewHeight; // 展示区域高度
}
