/*
 * Debug logging for the SDK. d and e write to Logcat only when ZxSDK reports debug mode, and they
 * also append lines to an on-screen list in a floating window. init stores the Application and
 * opens the window if the KEY_ADV_LOGS preference is set; showLogs builds the window, its clear
 * and resize controls, and the adapter. addLogToRv posts each line to the UI thread and drops it
 * when no window has been shown.
 */
package com.zx.sdk.util;

import android.app.Application;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.window.EasyWindow;
import com.zx.sdk.R;
import com.zx.sdk.ZxSDK;

import java.util.ArrayList;

public class LogHelper {
    public final static String TAG = "ZxSDK";

    private static Application application;
    private static RecyclerView logsRv;
    private static EasyWindow easyWindow;
    private static Adapter adapter;
    public final static String KEY_ADV_LOGS = "KEY_ADV_LOGS";

    /**
     * With one argument the text is logged as is; with several, each is wrapped in 【】 and joined,
     * so d("a","b") logs 【a】【b】.
     */
    public static void d(String... tags){
        if(!ZxSDK.isDebug()) return;

        if(tags.length == 1){
            Log.d(TAG, tags[0]);
            addLogToRv(tags[0]);
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String tag : tags) {
            stringBuilder.append("【")
                    .append(tag)
                    .append("】");
        }
        Log.d(TAG, stringBuilder.toString());
        addLogToRv(stringBuilder.toString());
    }

    public static void e(String... tags){
        if(!ZxSDK.isDebug()) return;

        // A single-argument error goes to Logcat only and is not added to the on-screen list,
        // unlike d.
        if(tags.length == 1){
            Log.e(TAG, tags[0]);
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String tag : tags) {
            stringBuilder.append("【")
                    .append(tag)
                    .append("】");
        }
        Log.e(TAG, stringBuilder.toString());
        addLogToRv(stringBuilder.toString());
    }

    /**
     * The stack trace is added to the on-screen list even outside debug mode, while the toast and
     * the inner Logcat call happen only in debug mode. The inner e gets one argument, so the trace
     * appears on screen once, not twice.
     */
    public static void e(String msg, Throwable throwable){
        if(ZxSDK.isDebug()){
            ToastHelper.showToast(TAG + "_" + msg + ":"+throwable.getMessage());
        }
        LogHelper.e(Log.getStackTraceString(throwable));
        addLogToRv(Log.getStackTraceString(throwable));
    }

    /**
     * Reads a preference here, so SPHelper must be ready; showLogs needs the application stored
     * first.
     */
    public static void init(Application application){
        LogHelper.application = application;
        if(SPHelper.getSp().getBoolean(KEY_ADV_LOGS, false)){
            showLogs();
        }
    }

    public static void showLogs(){
        // Cancels any open window first, so repeated calls leave a single window; the old adapter
        // and its lines are replaced.
        if(easyWindow != null){
            easyWindow.cancel();
        }
        easyWindow = new EasyWindow<>(application)
                .setContentView(R.layout.log_layout)
                .setHeight(UiHelper.getScreenHeight() /2);// 设置窗口的高度

        easyWindow.show();

        logsRv = easyWindow.getContentView().findViewById(R.id.logsRv);
        easyWindow.getContentView().findViewById(R.id.clearBtn)
                        .setOnClickListener(v->{
                            // adapter is assigned later in this method, but a click can only
                            // happen after the method returns, so adapter is set by then.
                            adapter.clear();
                        });

        ((ToggleButton)easyWindow.getContentView().findViewById(R.id.resizeBtn)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shrinks the window to 80 by 60 dp; unchecked restores half the screen height
            // and full width.
            if(isChecked){
                easyWindow.setHeight(UiHelper.dp2Px(60));
                easyWindow.setWidth(UiHelper.dp2Px(80));
            }else{
                easyWindow.setHeight(UiHelper.getScreenHeight() /2);
                easyWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });


        adapter = new Adapter();

        logsRv.setAdapter(adapter);
    }

    private static void addLogToRv(String log) {
        RunnableHelper.runOnUIThread(()->{
            // Lines logged before showLogs runs are dropped rather than buffered.
            if(logsRv != null && adapter != null) {
                adapter.addLog(log);
                logsRv.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final ArrayList<String> logs = new ArrayList<>();

        public void addLog(String log){
            logs.add(log);
            // Notifies only the one appended row, so existing rows are not rebound.
            notifyItemRangeInserted(logs.size() - 1, 1);
        }

        public void clear(){
            logs.clear();
            notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            return logs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView)holder.itemView.findViewById(R.id.logTv)).setText(logs.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses an anonymous subclass because RecyclerView.ViewHolder is abstract; the row's
            // TextView is looked up again on each bind.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.logs_item, parent, false)){};
        }
    }
}
