/*
 * Provides an image view that the user can drag inside its parent and still click. ACTION_DOWN
 * records the pointer position and the view's offset from it. ACTION_MOVE moves the view so that
 * offset is kept, clamped inside the parent minus the margins. ACTION_UP counts as a click only
 * when the finger moved less than the tolerance on both axes. After the first layout pass, and on
 * any later randomLayout call, the view jumps to a random spot in its parent with a shake
 * animation.
 */
package com.rennenor.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Random;

public class MovableFloatingActionButton extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Measured in raw pixels per axis; movement at or above it turns a press into a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10; // 触发悬浮窗拖动事件的阈值
    /**
     * Raw screen position of the last ACTION_DOWN, compared at ACTION_UP to tell a click from a
     * drag.
     */
    private float downRawX;
    private float downRawY;

    /**
     * View position minus touch position at ACTION_DOWN; adding it to later raw positions keeps
     * the view from jumping under the finger.
     */
    private float dX;
    private float dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
        // Posted so it runs after layout, when the parent and this view have their sizes; before
        // that, getWidth returns 0.
        post(this::randomLayout);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The parent must supply MarginLayoutParams, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // 按下后记录手指和View之间的关系
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            dX = v.getX() - downRawX;
            dY = v.getY() - downRawY;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            int viewWidth = v.getWidth();
            int viewHeight = v.getHeight();
            View viewParent = (View) v.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            // 将悬浮窗移动到手指位置
            float newX = event.getRawX() + dX;
            // x stays between leftMargin and parentWidth - width - rightMargin; a 1080-pixel
            // parent, a 150-pixel view and zero margins keep x within 0 to 930.
            newX = Math.max(params.leftMargin, newX);
            newX = Math.min(parentWidth - viewWidth - params.rightMargin, newX);
            float newY = event.getRawY() + dY;
            newY = Math.max(params.topMargin, newY);
            newY = Math.min(parentHeight - viewHeight - params.bottomMargin, newY);
            // A zero duration moves the view at once; setListener(null) clears the listener that
            // randomLayout set.
            v.animate().x(newX).y(newY).setDuration(0).setListener(null).start();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();
            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;
            // 触发悬浮窗点击事件
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                return performClick();
            }
            return true;
        }
        // Other actions, such as ACTION_CANCEL, go to the view's default handling.
        return super.onTouchEvent(event);
    }


    public void randomLayout() {
        // A disabled button is not moved.
        if (!isEnabled()) return;
        View viewParent = (View) getParent();
        int parentWidth = viewParent.getWidth();
        int parentHeight = viewParent.getHeight();
        // Runs only when the parent is strictly larger on both axes, since nextInt needs a
        // positive bound.
        if (parentWidth > getWidth() && parentHeight > getHeight()) {
            // x is drawn from 0 to parentWidth - width - 1, so the view stays inside the parent;
            // margins are not applied here.
            int randomX = new Random().nextInt((parentWidth-getWidth()));
            int randomY = new Random().nextInt((parentHeight-getHeight()));
            YoYo.with(Techniques.Tada)
                    .duration(700)
                    .repeat(1)
                    .playOn(this);

            // The one-millisecond animation places the view, which is made visible when the move
            // ends, so a hidden view reappears at its new spot.
            animate().x(randomX).y(randomY).setDuration(1).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }
    }
}
