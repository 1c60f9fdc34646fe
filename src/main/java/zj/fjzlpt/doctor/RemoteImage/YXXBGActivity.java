/*
 * Screen for writing and submitting a report on one case: the text under the microscope, the
 * diagnosis, an SMS code and an optional picture. A typed graphic code must match the on-screen
 * one before YXFSYZMTask asks for the SMS code. getData2 then starts the resend countdown. A
 * photo, taken with the camera or picked in a dialog, is saved to a file and uploaded by
 * YXTJTPTask, and getData3 stores the returned file_id. Submit checks the fields and sends
 * YXTJBGTask with that file_id. getData then returns to the list on success. A static context lets
 * the static dialog builder reach the live screen.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;

import zj.fjzlpt.doctor.CountDownTimerUtils;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.FileUtils;
import zj.fjzlpt.doctor.RemoteImage.Model.YXFJModel;
import zj.fjzlpt.doctor.RemoteImage.Task.YXFSYZMTask;
import zj.fjzlpt.doctor.RemoteImage.Task.YXTJBGTask;
import zj.fjzlpt.doctor.RemoteImage.Task.YXTJTPTask;
import zj.fjzlpt.doctor.VerificationCodeView;
import zj.health.fjzl.bjsy.R;

public class YXXBGActivity extends Activity {

	/**镜下所见*/
	private EditText gennerally_see;
	/**诊断结果*/ 
	private EditText diagnosis;
	/**图形验证码*/
	private EditText txyzm_txt;
	/**图片验证码*/
	private VerificationCodeView verificationCodeView;
	/**上传报告图片 */
	private ImageView fjzl_paizhao;
	/**验证码*/
	private EditText fjzl_bl_yzm;
	/**获取验证码*/
	private Button btn_hqyzm;
	/**提交*/
	private Button btn_tijiao;
	
	/**
	 * Drives the get-code button over 60000 ms in 1000 ms ticks.
	 */
	CountDownTimerUtils cdtu;
	
	/**
	 * Static so that showUploadPhotoDialog, a static method, can build its dialog and start
	 * activities. It is set in onCreate and cleared in onDestroy.
	 */
	static Context context;//上下文
	
	private String case_id;
	private String doctorid;
	File file = null;
	/**
	 * Stays 0 until an upload succeeds, so a report submitted without a picture carries file_id 0.
	 */
	long file_id = 0;
	
	/** 对话框Dialog-上传图片 */
	private static Dialog photo_add_dialog = null;
	/** 拍照照片代号 */
	private static final int TAKE_PICTURE = 0x000001;
	/** 选择图片代号 */
	private static final int CHOOSE_PHOTO = 0x000002;
	/** 删除图片代号 */
	private static final int DELETE_PHOTO = 0x000003;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yx_xbg);
		gennerally_see = (EditText) findViewById(R.id.gennerally_see);
		diagnosis = (EditText) findViewById(R.id.diagnosis);
		txyzm_txt = (EditText) findViewById(R.id.txyzm_txt);
		verificationCodeView = (VerificationCodeView) findViewById(R.id.txyzm);
		fjzl_paizhao = (ImageView) findViewById(R.id.fjzl_paizhao);
		fjzl_bl_yzm = (EditText) findViewById(R.id.fjzl_bl_yzm);
		btn_hqyzm = (Button) findViewById(R.id.btn_hqyzm);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		// Must be assigned before the photo dialog can be built, because showUploadPhotoDialog
		// reads only this field.
		context = this;
		
		case_id = getIntent().getStringExtra("case_id");
		
		btn_tijiao.setText("提交");
		
		// Tapping the graphic code clears what was typed and draws a new code, so the old input
		// can't be matched against the new image.
		verificationCodeView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				txyzm_txt.setText("");
				verificationCodeView.refreshCode();
			}
		});
		
		doctorid = FJZL_AppConfig.DoctorId;
		fjzl_paizhao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new dialog is built on every tap and replaces the static field before show is
				// called.
				showUploadPhotoDialog();
				photo_add_dialog.show();
			}
		});
		
		cdtu = new CountDownTimerUtils(btn_hqyzm, 60000, 1000);
		
		btn_hqyzm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both sides are lowercased, so the comparison ignores case. For example "ab3X"
				// typed for a displayed "aB3x" matches. Empty input is rejected first.
				String c = txyzm_txt.getText().toString().trim().toLowerCase();
				String c1 = verificationCodeView.getvCode().toLowerCase();
				if(!TextUtils.isEmpty(c)&&c.equals(c1)){
					new YXFSYZMTask(YXXBGActivity.this,YXXBGActivity.this).setClass(case_id,doctorid).requestIndex();
				}else{
					Toast.makeText(YXXBGActivity.this, "图形验证码错误", Toast.LENGTH_SHORT).show();
					// A failed match redraws the code, so each new attempt must read a fresh
					// image.
					verificationCodeView.refreshCode();
				}
			}
		});
		
		btn_tijiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String gsjj = gennerally_see.getText().toString();
				String gcjg = diagnosis.getText().toString();
				String yzm = fjzl_bl_yzm.getText().toString();
				// Checks run in order: code, then text under the microscope, then diagnosis, and
				// only the first empty one shows its message. The text is not trimmed, so input
				// made only of spaces passes.
				if(yzm!=null&&!yzm.equals("")){
					if(gsjj!=null&&!gsjj.equals("")){
						if(gcjg!=null&&!gcjg.equals("")){
							new YXTJBGTask(YXXBGActivity.this,YXXBGActivity.this).setClass(case_id,doctorid,gsjj,gcjg,yzm,file_id).request();
						}else{
							Toast.makeText(YXXBGActivity.this, "请填写专家意见", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(YXXBGActivity.this, "请填写镜下所见", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(YXXBGActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 报告提交结果
	 * 
	 * @param rt_code
	 */
	public void getData(String rt_code) {
		// Return code "0" means success. The list screen is then opened and this screen finished,
		// so Back does not return to the submitted form.
		if (rt_code.equals("0")) {
			Toast.makeText(this, "报告提交成功", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(this,RemoteImageActivity.class));
		    finish();
		} else {
			Toast.makeText(this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 验证码发送结果
	 * 
	 * @param rt_code
	 */
	public void getData2(String rt_code) {
		if (rt_code.equals("0")) {
			Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
			// The countdown starts only after the server confirms sending. A failed send leaves
			// the button free to retry at once.
			cdtu.start();
		} else {
			Toast.makeText(this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 图片上传结果
	 * 
	 * @param model
	 */
	public void getData3(YXFJModel model) {
		if (model.ret_code==0) {
			Toast.makeText(this, "图片上传成功", Toast.LENGTH_SHORT).show();
			// Only the first entry's file_id is kept. A later upload overwrites it, so only the
			// latest picture goes with the report.
			file_id = model.list.get(0).file_id;
		} else {
			Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
	
	/** 显示上传图片框 */
	private static void showUploadPhotoDialog() {
		photo_add_dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View take_picture = mLayoutInflater.inflate(R.layout.layout_upload_photo_dialog, null);
		// 拍照上传
		Button take_pic = (Button) take_picture.findViewById(R.id.take_pic);
		// 选择图片
		Button choose_pic = (Button) take_picture.findViewById(R.id.choose_pic);
		// 取消上传图片
		Button cancel_pic = (Button) take_picture.findViewById(R.id.cancel_pic);

		// 取消上传图片
		cancel_pic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				photo_add_dialog.dismiss();
			}
		});

		// 选择图片
		choose_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Activity ctx = (Activity) context;
				Intent intent = new Intent(ctx,
						PhotoSelectorActivity.class);
				// The picker is allowed up to 20 photos, but onActivityResult uses only the first
				// one.
				intent.putExtra("key_max", 20);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// The activity stored in context starts the picker, so the result returns to its
				// onActivityResult under CHOOSE_PHOTO.
				ctx.startActivityForResult(intent, CHOOSE_PHOTO);
				photo_add_dialog.dismiss();
			}
		});

		// 拍照上传
		take_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Activity ctx = (Activity) context;
				photo(ctx);
				photo_add_dialog.dismiss();
			}
		});

		photo_add_dialog.setContentView(take_picture, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// 底部显示
		Window window = photo_add_dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);// 添加动画
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// Setting y to the full screen height pushes the dialog to the bottom edge.
		wl.y = context.getResources().getDisplayMetrics().heightPixels;
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		photo_add_dialog.onWindowAttributesChanged(wl);
		photo_add_dialog.setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onDestroy() {
		// Only the instance that owns context clears the static fields. An older screen destroyed
		// after a newer one's onCreate then does not wipe the newer one's context and dialog.
		if (context == this) {
			context = null;
			photo_add_dialog = null;
		}
		super.onDestroy();
	}

	/** 拍照*/
	public static void photo(Activity instance) {
		// No output file is given, so the camera returns its picture as a bitmap in the "data"
		// extra. onActivityResult reads it from there.
		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		instance.startActivityForResult(openCameraIntent, TAKE_PICTURE);
	}
	
	/**
	 * 拍照或选择照片返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case TAKE_PICTURE:
			if (resultCode == RESULT_OK) {
				String photoname = "";
				PhotoModel photomodel = new PhotoModel();
				photoname = String.valueOf(System.currentTimeMillis());
				// The bitmap is previewed at once, before it is saved or uploaded.
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");// 获取相机返回的数据，并转换为图片格式
				fjzl_paizhao.setImageBitmap(bitmap);
				// The shot is written to a file and uploaded like a picked photo; the result
				// arrives in getData3.
				file = FileUtils.saveBitmap(bitmap, 90);
				// The upload starts only if saving produced a file. Otherwise the preview changes
				// but file_id keeps its earlier value.
				if (file != null) {
					new YXTJTPTask(this,this).setClass(file).request();
				}
			}
			break;
		case CHOOSE_PHOTO:
			if (resultCode == RESULT_OK && data != null
					&& data.getExtras() != null) {
				@SuppressWarnings("unchecked")
				ArrayList<PhotoModel> datas = (ArrayList<PhotoModel>) data
						.getExtras().getSerializable("photos");
				if (datas != null && !datas.isEmpty()) {
					PhotoModel model = datas.get(0);
					String path = "";
					path = String.valueOf(System.currentTimeMillis());
					// 图片路径获取并压缩上传
					file = FileUtils.saveComBitmapBackFile(model.getOriginalPath());
					new YXTJTPTask(this,this).setClass(file).request();
					// The preview uses a smaller bitmap decoded from the original path, not the
					// uploaded file.
					android.graphics.Bitmap bitmap = FileUtils.getSmallBitmap(model.getOriginalPath());
					fjzl_paizhao.setImageBitmap(bitmap);
				} else {
					// An empty selection only writes to the log; the preview and file_id stay
					// unchanged.
					Log.d("no_choose_photo", "no_choose_photo");
				}
			}
			break;
		default:
			break;
		}
	}
}
