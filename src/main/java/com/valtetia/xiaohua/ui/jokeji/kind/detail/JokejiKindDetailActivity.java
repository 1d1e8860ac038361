/*
 * Hosts the detail list for one joke kind, received as the extraKindName and extraKindCid intent
 * extras. onCreate extends the application's object graph with a module that binds this activity.
 * It then places a JokejiKindDetailFragment built with the same two values into R.id.content and
 * gets the social service controller. getObjectGraph returns null until onCreate has run.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.os.Bundle;
import android.view.Menu;

import com.umeng.socialize.controller.UMSocialService;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication;
import com.valtetia.xiaohua.base.UMServiceFactoryEx;
import com.valtetia.xiaohua.ui.base.BaseActionBarActivity;

import dagger.ObjectGraph;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.textjoke_kind_detail_activity)
public class JokejiKindDetailActivity extends BaseActionBarActivity {

    @Extra
    String extraKindName;

    @Extra
    String extraKindCid;

    @App
    XhApplication mXhApplication;
    private ObjectGraph mObjectGraph;
    public UMSocialService mController = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child graph exists before the fragment is added. A fragment calling getObjectGraph
        // from then on gets a graph that can hand out this activity.
        mObjectGraph = mXhApplication.getObjectGraph().plus(new JokejiKindDetailActivityModule(this));

        JokejiKindDetailFragment detailFragment = JokejiKindDetailFragment_
                .builder()
                .argKindName(extraKindName)
                .argKindCid(extraKindCid)
                .build();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, detailFragment).commit();

        mController = UMServiceFactoryEx.getUMSocialService(JokejiKindDetailActivity.this);
    }

    public ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title comes from the kind name and is set each time the menu is created, together
        // with enabling the up arrow.
        setTitle(extraKindName);
        return super.onCreateOptionsMenu(menu);
    }
}
