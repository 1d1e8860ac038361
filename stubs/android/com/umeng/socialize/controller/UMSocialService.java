// Stand-in for Umeng share SDK's UMSocialService: keeps the share text and opens a share
// board (an AlertDialog) listing the configured platforms; a chosen platform hands the text
// to Android's ACTION_SEND chooser.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class UMSocialService {

    private final ShareConfig config = new ShareConfig();
    private String shareContent;
    private AlertDialog board;

    UMSocialService() {
    }

    public ShareConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public String getShareContent() {
        return shareContent;
    }

    /** Media are not rebuilt: the share is text only. */
    public void setShareMedia(Object media) {
    }

    public void openShare(final Activity activity, boolean forceLogin) {
        dismissShareBoard();
        final List<SHARE_MEDIA> platforms = config.getConfiguredPlatforms();
        String[] names = new String[platforms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms.get(i).getDisplayName();
        }
        final String text = shareContent == null ? "" : shareContent;
        TextView header = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        header.setText("分享\n\n" + text);
        board = new AlertDialog.Builder(activity)
                .setCustomTitle(header)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissShareBoard();
                        // The picked platform only titles the chooser, whereas the Umeng SDK
                        // shares straight to that platform.
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_TEXT, text);
                        activity.startActivity(Intent.createChooser(send,
                                platforms.get(which).getDisplayName()));
                    }
                })
                .create();
        board.show();
    }

    public boolean isOpenShareBoard() {
        return board != null && board.isShowing();
    }

    public void dismissShareBoard() {
        if (board != null) {
            board.dismiss();
            board = null;
        }
    }
}
