package lanrivio.sample.SwipeMenuListView;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.FinalParameter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sample list: shows the files in FinalParameter.PATH_IMG (where the signature sample saves),
 * newest name last; pulling the list down reads the folder again.
 */
public class SmlistTestActivity extends AppCompatActivity {
    @BindView(R.id.splistView)
    SwipeMenuListView splistView;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout storeHousePtrFrame;
    @BindView(R.id.activity_smlist_test)
    RelativeLayout activitySmlistTest;

    private List<String> mFiles = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smlist_test);
        ButterKnife.bind(this);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mFiles);
        splistView.setAdapter(mAdapter);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFiles();
                frame.refreshComplete();
            }
        });
        loadFiles();
    }

    private void loadFiles() {
        mFiles.clear();
        // list() is null while the folder does not exist yet.
        String[] names = new File(FinalParameter.PATH_IMG).list();
        if (names != null) {
            Arrays.sort(names);
            mFiles.addAll(Arrays.asList(names));
        }
        mAdapter.notifyDataSetChanged();
    }
}
