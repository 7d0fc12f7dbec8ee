/*
 * Shows the detail rows of one placement record without any network call. It reads the material
 * bean and record bean from the intent extras, builds AdPutRecordInfoAdapter with the material's
 * adsensePositionId, and fills it with the record's getMxData list. Both extras are dereferenced,
 * so each must be present under the exact keys "materielBean" and "putRecordBean".
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.AdPutRecordInfoAdapter;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class PutRecordInfoActivity extends BaseActivity {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@Override
	protected void initUiAndListener() {
		setTitle("详情");
		AdMaterielInfoBean materielBean = (AdMaterielInfoBean) getIntent().getSerializableExtra("materielBean");
		PutRecordBean recordBean = (PutRecordBean) getIntent().getSerializableExtra("putRecordBean");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		// The adapter is given the position id from the material, not from the record, when it is
		// built.
		AdPutRecordInfoAdapter infoAdapter = new AdPutRecordInfoAdapter(materielBean.adsensePositionId);
		recyclerView.setAdapter(infoAdapter);
		infoAdapter.setNewData(recordBean.getMxData());
	}

	@Override
	protected int initContentView() {
		return R.layout.activity_recyclerview;
	}

	@Override
	protected void initData() {

	}
}
