/*
 * Prepares JokejiKindDetailActivity before its onCreate runs: the application field is set and the
 * kind name and id are copied from the launching intent's extras, so both are already in place
 * when the superclass's onCreate runs; the detail layout is set only afterwards. The nested
 * builder writes those extras under the same keys the reader looks up, so
 * intent(context).extraKindName(name).extraKindCid(cid) followed by a start call carries them
 * across.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.content.Context;
import android.os.Bundle;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication_;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Subclass that reads the kind extras and the application before JokejiKindDetailActivity.onCreate,
 * then sets the layout.
 */
public final class JokejiKindDetailActivity_ extends JokejiKindDetailActivity {

    /**
     * Keys shared by the builder's setters and injectExtras_; changing one changes both sides.
     */
    public static final String EXTRA_KIND_NAME_EXTRA = "extraKindName";
    public static final String EXTRA_KIND_CID_EXTRA = "extraKindCid";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textjoke_kind_detail_activity);
    }

    private void init_(Bundle savedInstanceState) {
        mXhApplication = XhApplication_.getInstance();
        injectExtras_();
    }

    public static JokejiKindDetailActivity_.IntentBuilder_ intent(Context context) {
        return new JokejiKindDetailActivity_.IntentBuilder_(context);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras or a missing key, the field keeps whatever value it already had.
        if (extras_ != null) {
            if (extras_.containsKey(EXTRA_KIND_NAME_EXTRA)) {
                extraKindName = extras_.getString(EXTRA_KIND_NAME_EXTRA);
            }
            if (extras_.containsKey(EXTRA_KIND_CID_EXTRA)) {
                extraKindCid = extras_.getString(EXTRA_KIND_CID_EXTRA);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<JokejiKindDetailActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, JokejiKindDetailActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an activity can get a result back; other contexts just start it.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        public JokejiKindDetailActivity_.IntentBuilder_ extraKindName(String extraKindName) {
            // Stored as an intent extra under the name key and read back by injectExtras_ in the
            // new activity.
            return super.extra(EXTRA_KIND_NAME_EXTRA, extraKindName);
        }

        public JokejiKindDetailActivity_.IntentBuilder_ extraKindCid(String extraKindCid) {
            return super.extra(EXTRA_KIND_CID_EXTRA, extraKindCid);
        }
    }

}
