// Stand-in for the NetEase IM UI kit's WatchMessagePictureActivity: shows the picture of an image
// message full screen; a tap closes it.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen picture of an image message.
 */
public class WatchMessagePictureActivity extends Activity {

    private static final String EXTRA_UUID = "uuid";

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(EXTRA_UUID, message.getUuid());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);

        List<IMMessage> messages = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(getIntent().getStringExtra(EXTRA_UUID)));
        if (!messages.isEmpty() && messages.get(0).getAttachment() instanceof ImageAttachment) {
            ImageAttachment image = (ImageAttachment) messages.get(0).getAttachment();
            // The local file when the sender still has it, else the download url.
            String source = TextUtils.isEmpty(image.getPath()) ? image.getUrl() : image.getPath();
            Glide.with(this).load(source).into(imageView);
        }
    }
}
