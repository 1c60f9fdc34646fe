/*
 * Base for the record tabs: a subclass supplies the API name, model class, the two row texts and
 * the tap action, and this class handles loading and display. onViewCreated hides the empty-record
 * image and calls request, which sends a DZBLListTask carrying the static
 * DZBLActivity.lanrelor_clinic_id with this fragment as target; the result comes back through
 * getData, which installs a new adapter and shows the image when the list is empty. show and
 * dismiss manage the loading dialog held in phud.
 */
package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.health.fjzl.bjsy.R;

/**
 * 电子病历列表页签的共同部分: 按 DZBLActivity.lanrelor_clinic_id 取记录, 每行显示名称和时间, 点击打开详情
 */
public abstract class DZBLListFragment<T> extends Fragment implements OnLoadingDialogListener<ArrayList<T>> {

	ListView list_view;
	ImageView zanwubingli;
	ProgressHUD phud;

	protected abstract String getApiName();

	protected abstract Class<T> getModelClass();

	protected abstract String getName(T item);

	protected abstract String getTime(T item);

	protected abstract void open(T item);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		list_view = (ListView) view.findViewById(R.id.list_view);
		zanwubingli = (ImageView) view.findViewById(R.id.zanwubingli);
		// Hidden while loading; getData decides its visibility once results arrive.
		zanwubingli.setVisibility(View.GONE);
		request();
	}

	/**
	 * Overridable so a tab with another data source, such as YXFragment, can send its own task.
	 */
	protected void request() {
		new DZBLListTask<T>(getActivity(), this, getApiName(), getModelClass())
				.setClass(DZBLActivity.lanrelor_clinic_id).requestIndex();
	}

	public void getData(ArrayList<T> list) {
		// A fresh adapter on every call; a null list would throw on size in the next line.
		list_view.setAdapter(new DZBLListAdapter(list));
		zanwubingli.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void show() {
		phud = ProgressHUD.show(getActivity(), "加载中", false, true, null);
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void onLoadFinish(ArrayList<T> responseObj) {
		getData(responseObj);
	}

	@Override
	public void dismiss(Message msg) {
		// Guards against a dismiss arriving before any show.
		if (phud != null) {
			phud.dismiss();
		}
	}

	/**
	 * Inner, not static, so rows reach the subclass's getName, getTime and open and the fragment's
	 * activity.
	 */
	class DZBLListAdapter extends FactoryAdapter<T> {

		DZBLListAdapter(List<T> datas) {
			super(getActivity(), datas);
		}

		@Override
		protected ViewHolderFactory<T> createFactory(View layout) {
			return new ViewHolder(layout);
		}

		@Override
		protected int getLayoutResourceId() {
			return R.layout.layout_model_dzbl;
		}

		class ViewHolder extends ViewHolderFactoryAdapter<T> {
			TextView dzbl_name, dzbl_time;
			LinearLayout casecase;

			ViewHolder(View view) {
				dzbl_name = (TextView) view.findViewById(R.id.dzbl_name);
				dzbl_time = (TextView) view.findViewById(R.id.dzbl_time);
				casecase = (LinearLayout) view.findViewById(R.id.casecase);
			}

			@Override
			public void init(final T item, int position, FactoryAdapter<T> adapter) {
				dzbl_name.setText(getName(item));
				dzbl_time.setText(getTime(item));
				casecase.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						open(item);
					}
				});
			}
		}
	}
}
