/*
 * Home header fragment. It inflates layout_fjzl_header and wires click targets that open the
 * consultation, image and full news screens. It also starts two requests, a news list with "628"
 * and a banner with "636", while a progress dialog is shown. getData fills the list. getData2
 * fills the banner and dismisses the dialog, so the dialog waits only on the banner reply. Views
 * are looked up by id in onViewCreated.
 */
package zj.fjzlpt.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.News.Adapter.NewsListAdapter;
import zj.fjzlpt.doctor.News.Model.NewsBannerModel;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.News.Task.NewsBannerTask;
import zj.fjzlpt.doctor.News.Task.NewsListTask;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.fjzlpt.doctor.RemoteImage.RemoteImageActivity;
import zj.health.fjzl.bjsy.R;

public class NewsFragment extends Fragment implements View.OnClickListener{
	@InjectView(R.id.TwoWayReferral)
	LinearLayout layout2;
	@InjectView(R.id.RemoteConsultation)
	LinearLayout layout3;
	@InjectView(R.id.RemoteImage)
	LinearLayout layout4;
	LinearLayout layout5;
	LinearLayout layout6;
	TextView gengduo;
	/**
	 * This dialog is shared by both requests, but only getData2 dismisses it.
	 */
	ProgressHUD phud;
	NewsListAdapter adapter;
	BannerLayout bannerLayout;

	public ListView new_list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// There is no case for the TwoWayReferral layout, so clicks on it do nothing.
		// onViewCreated also hides it.
		switch (v.getId()) {
			case R.id.RemoteConsultation:
				startActivity(new Intent(getActivity(),RemoteConsultationActivity.class));
				break;
			case R.id.RemoteImage:
				startActivity(new Intent(getActivity(),RemoteImageActivity.class));
				break;
			case R.id.gengduo:
				startActivity(new Intent(getActivity(), NewsActivity.class));
				break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_fjzl_header, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getView() returns the view that onCreateView just returned, which is the same object as
		// the view parameter.
		layout2 = (LinearLayout) getView().findViewById(R.id.TwoWayReferral);
		layout3 = (LinearLayout) getView().findViewById(R.id.RemoteConsultation);
		layout4 = (LinearLayout) getView().findViewById(R.id.RemoteImage);
		layout6 = (LinearLayout) getView().findViewById(R.id.jqqd);
		new_list = (ListView) getView().findViewById(R.id.new_list);
		bannerLayout = (BannerLayout) getView().findViewById(R.id.banner);
		gengduo = (TextView) getView().findViewById(R.id.gengduo);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		layout4.setOnClickListener(this);
		gengduo.setOnClickListener(this);
		new_list.setFocusable(false);

		// 8 is the value of View.GONE, so the referral and jqqd entries take up no space in the
		// layout.
		layout2.setVisibility(8);
		layout6.setVisibility(8);

		// Both requests are started here. The list reply is handled by getData and the banner
		// reply by getData2.
		new NewsListTask(getActivity(), NewsFragment.this).setClass("628").requestIndex();
		new NewsBannerTask(getActivity(), NewsFragment.this).setClass("636").requestIndex();
		new ProgressHUD(getActivity());
		phud = ProgressHUD.show(getActivity(), "加载中", false, false, null);
	}

	public void getData(NewsListModel responseObj) {
		adapter = new NewsListAdapter(getActivity(), responseObj.list);
		new_list.setAdapter(adapter);
	}

	public void getData2(NewsBannerModel responseObj) {
		List<String> urls = new ArrayList<>();
		for (int i = 0; i < responseObj.list.size(); i++) {
			urls.add(Constants.url("https://" + responseObj.list.get(i).img2));
		}

		bannerLayout.setViewUrls(urls);

		bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
			// Banner taps are received but nothing is done with them.
			@Override

			public void onItemClick(int position) {
			}
		});
		// The dialog is dismissed only here, so it stays up until the banner data arrives, whether
		// or not the list has already arrived.
		phud.dismiss();
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
