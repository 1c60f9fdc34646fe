/*
 * Shows server data in one of two layouts chosen by DZBLActivity.type. With "1" it shows
 * scrollView1, requests FJ2Task with DZBLActivity.ac_id and groups the result into six collapsible
 * horizontal galleries. With "2" it shows scrollView2, requests FJTask with DZBLActivity.case_id
 * and lists the result in one horizontal gallery. onViewCreated binds the views, hides the six
 * sections, starts the request and then shows a loading dialog; getData2 and getData fill the
 * views from an FJ2Model or FJModel and dismiss that dialog, so phud must be set before either
 * runs. Each section's open or closed state lives in a zhankaiN_state flag that its button flips.
 */
package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.Gallery2Adapter;
import zj.fjzlpt.doctor.DZBL.Adapter.GalleryAdapter;
import zj.fjzlpt.doctor.DZBL.Model.FJ2LISTModel;
import zj.fjzlpt.doctor.DZBL.Model.FJ2Model;
import zj.fjzlpt.doctor.DZBL.Model.FJLISTModel;
import zj.fjzlpt.doctor.DZBL.Model.FJModel;
import zj.fjzlpt.doctor.DZBL.Task.FJ2Task;
import zj.fjzlpt.doctor.DZBL.Task.FJTask;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.health.fjzl.bjsy.R;

public class FJFragment extends Fragment {

	/**
	 * reyx holds the single gallery used for type "2"; re1 to re5 and re99 hold the six grouped
	 * galleries used for type "1".
	 */
	public RecyclerView re1,re2,re3,re4,re5,re99,reyx;
	/**
	 * Each layout is the body of one collapsible section; all are hidden in onViewCreated until
	 * their button opens them.
	 */
	public LinearLayout layout_emr,layout_his,layout_lis,layout_qita,layout_shoushu,layout_zqtys;
	/**
	 * Button to section pairing: zhankai1 layout_emr, zhankai2 layout_lis, zhankai3 layout_his,
	 * zhankai4 layout_shoushu, zhankai5 layout_qita, zhankai6 layout_zqtys.
	 */
	public ImageButton zhankai1,zhankai2,zhankai3,zhankai4,zhankai5,zhankai6;
	/**
	 * True means the matching section is closed; all six start true to agree with the sections
	 * being set GONE in onViewCreated.
	 */
	public boolean zhankai1_state = true;
	public boolean zhankai2_state = true;
	public boolean zhankai3_state = true;
	public boolean zhankai4_state = true;
	public boolean zhankai5_state = true;
	public boolean zhankai6_state = true;
	public GalleryAdapter ga1;
	public GalleryAdapter ga2;
	public GalleryAdapter ga3;
	public GalleryAdapter ga4;
	public GalleryAdapter ga5;
	public GalleryAdapter ga99;
	public Gallery2Adapter gayx;
	/**
	 * Count labels; getData2 sets each to the number of items of its type.
	 */
	public TextView EMR,LIS,HIS,shoushu,qita,zqtys;
	public ScrollView scrollView1,scrollView2;
		
	 /**
	  * Loading dialog shown at the end of onViewCreated and dismissed by getData or getData2.
	  */
	 ProgressHUD phud;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_fjzl_dzbl_bl, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// getView() returns the view built by onCreateView, the same one passed in here as view.
		scrollView1 = (ScrollView) getView().findViewById(R.id.scrollView1);
		scrollView2 = (ScrollView) getView().findViewById(R.id.scrollView2);
		
		// Only "1" and "2" pick a scroll view; any other value leaves both as the layout declares
		// them.
		if(DZBLActivity.type.equals("1")){
			scrollView1.setVisibility(View.VISIBLE);
			scrollView2.setVisibility(View.GONE);
		}else if(DZBLActivity.type.equals("2")){
			scrollView1.setVisibility(View.GONE);
			scrollView2.setVisibility(View.VISIBLE);
		}
		
		EMR = (TextView) getView().findViewById(R.id.EMR);
		HIS = (TextView) getView().findViewById(R.id.HIS);
		LIS = (TextView) getView().findViewById(R.id.LIS);
		shoushu = (TextView) getView().findViewById(R.id.shoushu);
		qita = (TextView) getView().findViewById(R.id.qita);
		zqtys = (TextView) getView().findViewById(R.id.zqtys);
		
		zhankai1 = (ImageButton) getView().findViewById(R.id.zhankai1);
		zhankai2 = (ImageButton) getView().findViewById(R.id.zhankai2);
		zhankai3 = (ImageButton) getView().findViewById(R.id.zhankai3);
		zhankai4 = (ImageButton) getView().findViewById(R.id.zhankai4);
		zhankai5 = (ImageButton) getView().findViewById(R.id.zhankai5);
		zhankai6 = (ImageButton) getView().findViewById(R.id.zhankai6);
		
		layout_emr = (LinearLayout) getView().findViewById(R.id.layout_emr);
		layout_lis = (LinearLayout) getView().findViewById(R.id.layout_lis);
		layout_his = (LinearLayout) getView().findViewById(R.id.layout_his);
		layout_shoushu = (LinearLayout) getView().findViewById(R.id.layout_shoushu);
		layout_qita = (LinearLayout) getView().findViewById(R.id.layout_qita);
		layout_zqtys = (LinearLayout) getView().findViewById(R.id.layout_zqtys);
		
		re1 = (RecyclerView) getView().findViewById(R.id.re1);
		re2 = (RecyclerView) getView().findViewById(R.id.re2);
		re3 = (RecyclerView) getView().findViewById(R.id.re3);
		re4 = (RecyclerView) getView().findViewById(R.id.re4);
		re5 = (RecyclerView) getView().findViewById(R.id.re5);
		re99 = (RecyclerView) getView().findViewById(R.id.re99);
		reyx = (RecyclerView) getView().findViewById(R.id.reyx);
		
		// Hiding every section here keeps the view in step with the true state flags; if a section
		// started visible, its first click would set it VISIBLE again and seem to do nothing.
		layout_emr.setVisibility(View.GONE);
		layout_lis.setVisibility(View.GONE);
		layout_his.setVisibility(View.GONE);
		layout_shoushu.setVisibility(View.GONE);
		layout_qita.setVisibility(View.GONE);
		layout_zqtys.setVisibility(View.GONE);
		
		// Type "1" requests by DZBLActivity.ac_id with FJ2Task, type "2" by DZBLActivity.case_id
		// with FJTask; both tasks are handed this fragment. Any other type starts no request.
		if(DZBLActivity.type.equals("1")){
			 new FJ2Task(getActivity(), this)
						.setClass(DZBLActivity.ac_id).requestIndex();
		}else if(DZBLActivity.type.equals("2")){
			new FJTask(getActivity(), this)
					.setClass(DZBLActivity.case_id).requestIndex();
		}
			
		// The dialog is shown after the request has started and stays up until getData or getData2
		// calls dismiss on phud.
		new ProgressHUD(getActivity());
		phud = ProgressHUD.show(getActivity(), "加载中", false,
					true, null);
		
		
		// Each click flips between closed (flag true, fjzl_list_zk background, section GONE) and
		// open (flag false, fjzl_list_sq background, section VISIBLE); the five listeners below
		// repeat this for their own button and section.
		zhankai1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai1_state == false) {
					zhankai1_state = true;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_emr.setVisibility(View.GONE);
					
				} else if (zhankai1_state == true) {
					zhankai1_state = false;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_emr.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// zhankai2 drives layout_lis and zhankai3 drives layout_his, though the lookups above
		// fetch layout_lis before layout_his too; keep these pairings when moving sections.
		zhankai2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai2_state == false) {
					zhankai2_state = true;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_lis.setVisibility(View.GONE);
					
				} else if (zhankai2_state == true) {
					zhankai2_state = false;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_lis.setVisibility(View.VISIBLE);
				}
			}
		});
		
		zhankai3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai3_state == false) {
					zhankai3_state = true;
					zhankai3.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_his.setVisibility(View.GONE);
					
				} else if (zhankai3_state == true) {
					zhankai3_state = false;
					zhankai3.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_his.setVisibility(View.VISIBLE);
				}
			}
		});
		

		zhankai4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai4_state == false) {
					zhankai4_state = true;
					zhankai4.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_shoushu.setVisibility(View.GONE);
					
				} else if (zhankai4_state == true) {
					zhankai4_state = false;
					zhankai4.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_shoushu.setVisibility(View.VISIBLE);
				}
			}
		});
		
		zhankai5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai5_state == false) {
					zhankai5_state = true;
					zhankai5.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_qita.setVisibility(View.GONE);
					
				} else if (zhankai5_state == true) {
					zhankai5_state = false;
					zhankai5.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_qita.setVisibility(View.VISIBLE);
				}
			}
		});
		
		zhankai6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				if (zhankai6_state == false) {
					zhankai6_state = true;
					zhankai6.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_zqtys.setVisibility(View.GONE);
					
				} else if (zhankai6_state == true) {
					zhankai6_state = false;
					zhankai6.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_zqtys.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		
	}
	
	/**
	 * Handles the type "2" result: shows model.list, in the order received, in reyx through one
	 * Gallery2Adapter laid out horizontally, then closes the loading dialog.
	 */
	public void getData(FJModel model){	
		ArrayList<FJLISTModel> yx_data = model.list;
		
		LinearLayoutManager linearLayoutManageryx = new LinearLayoutManager(
				getActivity());
		linearLayoutManageryx.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
		reyx.setLayoutManager(linearLayoutManageryx);
		gayx = new Gallery2Adapter(getContext(), yx_data);
		reyx.setAdapter(gayx);
		
		phud.dismiss();
	}
	
	/**
	 * Handles the type "1" result by splitting model.list on each item's type into six lists, one
	 * per gallery, and showing each list's size in its label. Example: items typed "1", "2", "1",
	 * "7" give EMR 2, LIS 1, the other four labels 0, and the "7" item appears in no gallery.
	 */
	public void getData2(FJ2Model model){	
		int number_emr = 0,number_lis = 0,number_his = 0,
				number_ss = 0,number_qt = 0,number_tys = 0;
		ArrayList<FJ2LISTModel> emr_data = new ArrayList<FJ2LISTModel>();
		ArrayList<FJ2LISTModel> lis_data = new ArrayList<FJ2LISTModel>();
		ArrayList<FJ2LISTModel> his_data = new ArrayList<FJ2LISTModel>();
		ArrayList<FJ2LISTModel> ss_data = new ArrayList<FJ2LISTModel>();
		ArrayList<FJ2LISTModel> qt_data = new ArrayList<FJ2LISTModel>();
		ArrayList<FJ2LISTModel> tys_data = new ArrayList<FJ2LISTModel>();
		
		// The six adapters and labels are rebuilt on every pass with the lists gathered so far, so
		// after the last pass they show the full grouping; with an empty list the loop never runs
		// and galleries and labels keep whatever they showed before.
		for(int i=0;i<model.list.size();i++){
			FJ2LISTModel one = model.list.get(i);
			// Types are compared as exact strings; any value other than "1" to "5" and "99" is
			// skipped and counted nowhere.
			if(one.type.equals("1")){
				number_emr++;
				emr_data.add(one);
			}else if(one.type.equals("2")){
				number_lis++;
				lis_data.add(one);
			}else if(one.type.equals("3")){
				number_his++;
				his_data.add(one);
			}else if(one.type.equals("4")){
				number_ss++;
				ss_data.add(one);
			}else if(one.type.equals("5")){
				number_qt++;
				qt_data.add(one);
			}else if(one.type.equals("99")){
				number_tys++;
				tys_data.add(one);
			}
			
			LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re1.setLayoutManager(linearLayoutManager1);
			ga1 = new GalleryAdapter(getContext(), emr_data);
			re1.setAdapter(ga1);
			// Appending "" turns the count into a String, so setText shows the number rather than
			// treating the int as a string resource id.
			EMR.setText(number_emr+"");
			
			LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re2.setLayoutManager(linearLayoutManager2);
			ga2 = new GalleryAdapter(getContext(), lis_data);
			re2.setAdapter(ga2);
			LIS.setText(number_lis+"");
			
			LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re3.setLayoutManager(linearLayoutManager3);
			ga3 = new GalleryAdapter(getContext(), his_data);
			re3.setAdapter(ga3);
			HIS.setText(number_his+"");
	
			LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re4.setLayoutManager(linearLayoutManager4);
			ga4 = new GalleryAdapter(getContext(), ss_data);
			re4.setAdapter(ga4);
			shoushu.setText(number_ss+"");
			
			LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re5.setLayoutManager(linearLayoutManager5);
			ga5 = new GalleryAdapter(getContext(), qt_data);
			re5.setAdapter(ga5);
			qita.setText(number_qt+"");
			
			LinearLayoutManager linearLayoutManager99 = new LinearLayoutManager(
					getActivity());
			linearLayoutManager99.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
			re99.setLayoutManager(linearLayoutManager99);
			ga99 = new GalleryAdapter(getContext(), tys_data);
			re99.setAdapter(ga99);
			zqtys.setText(number_tys+"");
			
		}
			
		// Runs once after the loop, whether or not any item matched a type.
		phud.dismiss();
	}

}
