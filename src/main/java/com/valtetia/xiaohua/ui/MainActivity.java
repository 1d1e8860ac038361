/*
 * Screen listing the available joke sources. onCreate extends the application's object graph with
 * a MainActivityModule holding this activity, then injects this instance, which sets mMainAdapter.
 * The adapter in turn receives this activity through that module. afterViews then gives the
 * adapter ten freshly built Source entries and attaches it to the list view. It relies on onCreate
 * having injected the adapter first: if the order is reversed, mMainAdapter is still null there.
 */
package com.valtetia.xiaohua.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication;
import com.valtetia.xiaohua.base.Constant;
import com.valtetia.xiaohua.storage.Source;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.xh_main_activity)
public class MainActivity extends ActionBarActivity
{
    @ViewById ListView lvListView;
    @App XhApplication mXhApplication;
    @Inject MainAdapter mMainAdapter;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initObjectGraph();
    }

    void initObjectGraph()
    {
        // plus() creates a child graph in which the MainActivity binding from the module is
        // visible, which the adapter's injection needs.
        ObjectGraph objectGraph = mXhApplication.getObjectGraph().plus(new MainActivityModule(this));
        objectGraph.inject(MainActivity.this);
    }

    @AfterViews void afterViews()
    {
        // Replaces the adapter's list outright; attaching the adapter afterwards makes the list
        // view read the new data.
        mMainAdapter.mData = getData();
        lvListView.setAdapter(mMainAdapter);
    }

    @Click void tvSource()
    {
        // Shows a fixed text as a long toast.
        Toast.makeText(MainActivity.this, "5.0 500", Toast.LENGTH_LONG).show();
    }

    List<Source> getData()
    {
        List<Source> list = new ArrayList<Source>();
        // Each number from 1 to 10 is looked up as a type code. A number with no matching case
        // still adds a Source with null name and url and zero icon and type.
        for (int i = 1; i <= 10; i++)
        {
            list.add(getSource(i));
        }

        return list;
    }

    private Source getSource(int type)
    {
        Source source = new Source();
        // Each case fills all four fields; the last four sources share the generic xh_icon
        // drawable.
        switch (type)
        {
            case Constant.TYPE_JOKEJI:
                source.icon = R.drawable.jokeji_icon;
                source.type = Constant.TYPE_JOKEJI;
                source.name = getString(R.string.xh_jokeji_name);
                source.url = getString(R.string.xh_jokeji_url);
                break;
            case Constant.TYPE_BUDEJIE:
                source.icon = R.drawable.budejie_icon;
                source.type = Constant.TYPE_BUDEJIE;
                source.name = getString(R.string.xh_budejie_name);
                source.url = getString(R.string.xh_budejie_url);
                break;
            case Constant.TYPE_QIUSHIBAIKE:
                source.icon = R.drawable.qiushibaike_icon;
                source.type = Constant.TYPE_QIUSHIBAIKE;
                source.name = getString(R.string.xh_qiushibaike_name);
                source.url = getString(R.string.xh_qiushibaike_url);
                break;
            case Constant.TYPE_PENGFU:
                source.icon = R.drawable.pengfu_icon;
                source.type = Constant.TYPE_PENGFU;
                source.name = getString(R.string.xh_pengfu_name);
                source.url = getString(R.string.xh_pengfu_url);
                break;
            case Constant.TYPE_MAHUA:
                source.icon = R.drawable.mahua_icon;
                source.type = Constant.TYPE_MAHUA;
                source.name = getString(R.string.xh_mahua_name);
                source.url = getString(R.string.xh_mahua_url);
                break;
            case Constant.TYPE_BAOZOUMANHUA:
                source.icon = R.drawable.baozoumanhua_icon;
                source.type = Constant.TYPE_BAOZOUMANHUA;
                source.name = getString(R.string.xh_baozoumanhua_name);
                source.url = getString(R.string.xh_baozoumanhua_url);
                break;
            case Constant.TYPE_KELEPUZI:
                source.icon = R.drawable.xh_icon;
                source.type = Constant.TYPE_KELEPUZI;
                source.name = getString(R.string.xh_kelepuzi_name);
                source.url = getString(R.string.xh_kelepuzi_url);
                break;
            case Constant.TYPE_WALXH:
                source.icon = R.drawable.xh_icon;
                source.type = Constant.TYPE_WALXH;
                source.name = getString(R.string.xh_walxh_name);
                source.url = getString(R.string.xh_walxh_url);
                break;
            case Constant.TYPE_QQ:
                source.icon = R.drawable.xh_icon;
                source.type = Constant.TYPE_QQ;
                source.name = getString(R.string.xh_qq_name);
                source.url = getString(R.string.xh_qq_url);
                break;
            case Constant.TYPE_SSO56:
                source.icon = R.drawable.xh_icon;
                source.type = Constant.TYPE_SSO56;
                source.name = getString(R.string.xh_sso56_name);
                source.url = getString(R.string.xh_sso56_url);
                break;
            default:
                break;
        }

        return source;
    }
}
