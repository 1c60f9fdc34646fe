/*
 * Profile screen that shows the user's name, section, decrypted login name and photo, and lets the
 * user replace the photo or open the about and login screens. A photo change runs the camera or
 * the gallery, then a 200x200 crop into the shared imageUri file, then uploads a JPEG copy of that
 * image through UserSettingTask; onLoadFinish stores the returned photo path and reloads the
 * picture. flag and isShow survive recreation through the saved-state bundle, and isShow is
 * reapplied to menu visibility once view state is restored. The fragment is the click listener for
 * its own views and for the photo dialog's buttons.
 */
package zj.health.fjzl.bjsy.activitys.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.camera.Crop;
import com.bumptech.glide.Glide;
import com.pelvofen.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.BI;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.about.AboutMainActivity;
import zj.health.fjzl.bjsy.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.bjsy.base.BaseFragment;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 个人中心
 */
public class UserFragment extends BaseFragment implements View.OnClickListener, OnLoadingDialogListener<String> {

    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "temp.jpg";//temp file
    /**
     * Serves as the camera output and as the output of both crop calls, so the cropped image is
     * read back from this one file.
     */
    private Uri imageUri;//The Uri to store the big bitmap

    /**
     * Request codes: TAKE_BIG_PICTURE and CHOOSE_BIG_PICTURE are the ones started from onClick and
     * matched in onActivityResult.
     */
    public static final int TAKE_BIG_PICTURE = 1; // 请求相机
    public static final int TAKE_SMALL_PICTURE = 2; // 请求相机
    public static final int CROP_BIG_PICTURE = 3; // 请求裁剪
    public static final int CROP_SMALL_PICTURE = 4; // 请求裁剪
    public static final int CHOOSE_BIG_PICTURE = 5;
    public static final int CHOOSE_SMALL_PICTURE = 6;
    public static final int TUYA_PICTURE  = 7;

    private Dialog photo_add_dialog;
    ImageView doctor_photo;
    boolean flag = false;
    boolean isShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before any view exists, so the restored isShow is ready when
        // onViewStateRestored applies it.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        setMenuVisibility(isShow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_user_info_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved afresh each time the view is created; the file sits at the root of external
        // storage.
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_LOCATION));

        AppConfig config = AppConfig.getInstance(getActivity());
        TextView real_name = (TextView) view.findViewById(R.id.real_name);
        real_name.setText(FJZL_AppConfig.UserName);
        TextView department = (TextView) view.findViewById(R.id.department);
        department.setText(FJZL_AppConfig.SectionName);
        TextView login_name = (TextView) view.findViewById(R.id.login_name);
        login_name.setText(config.getDecrypt("login_name"));
        TextView user_about = (TextView) view.findViewById(R.id.user_about);
        TextView user_tuichu = (TextView) view.findViewById(R.id.tuichu);
        user_about.setOnClickListener(this);
        user_tuichu.setOnClickListener(this);
        doctor_photo = (ImageView) view.findViewById(R.id.doctor_photo);
        doctor_photo.setOnClickListener(this);
        // The dialog must exist before a tap on doctor_photo, since onClick shows it without a
        // null check.
        initPhotoDialog();
        showPhoto();
    }

    /**
     * Photo URL is the photo host (through the server setting) plus FJZL_AppConfig.PhotoPath,
     * center-cropped to fill the view.
     */
    private void showPhoto() {
        // Also called from onLoadFinish after an upload, so the new PhotoPath replaces the old
        // picture.
        Glide.with(getContext())
                .load(zj.fjzlpt.doctor.Constants.url("https://photos.example" + FJZL_AppConfig.PhotoPath))
                .centerCrop()
        .into(doctor_photo);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

    }

    @Override
    public void onClick(View v) {
        // One handler serves the fragment's views and the two dialog buttons; the dialog is
        // dismissed after the camera or picker is launched so it is not left open behind them.
        switch (v.getId()) {
                case R.id.doctor_photo:
                    photo_add_dialog.show();
                    break;
                case R.id.choose_pic:
                    PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
                    if (photo_add_dialog!=null&&photo_add_dialog.isShowing()) {
                        photo_add_dialog.dismiss();
                    }
                    break;
                case R.id.take_pic:
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes the full-size picture into imageUri instead of returning a
                    // thumbnail in the result Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TAKE_BIG_PICTURE);
                    if (photo_add_dialog!=null&&photo_add_dialog.isShowing()) {
                        photo_add_dialog.dismiss();
                    }
                    break;
                case R.id.user_about:
                    startActivity(new Intent(getActivity(),AboutMainActivity.class));
                break;
                case R.id.tuichu:
                    startActivity(new Intent(getActivity(), zj.fjzlpt.doctor.LoginActivity.class));
                    break;
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE: //相机 获取大图
                    // Crops the camera file in place: imageUri is both input and output, limited
                    // to 200 by 200.
                    new Crop(imageUri).output(imageUri).withMazSize(200,200).start(getActivity(), this);
                    break;
                case CHOOSE_BIG_PICTURE: // 获取大图
                    Uri uri = data.getData();
                    // The picked content Uri is turned into a file path so the crop can start from
                    // a file Uri; the output still goes to imageUri.
                    String path = PickUtils.getPath(getActivity(), uri);
                    Uri origin = Uri.fromFile(new File(path));
                    new Crop(origin).output(imageUri).withMazSize(200,200).start(getActivity(), this);

                    break;
                case 10: // cropped image is ready
                    if (null != imageUri) {
                        // Decodes the cropped file, writes it out again as a JPEG through
                        // drawable2file, and uploads that file; the result comes back in
                        // onLoadFinish.
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                        ViewUtils.hideInputPanel(getActivity());
                        UserSettingTask photoTask = new UserSettingTask(getActivity(), this).setPhoto(drawable2file(bitmap));
                        photoTask.requestIndex();

                    }
                    break;
            }

        }
    }

    /**
     * Builds the photo source dialog once per view creation: full screen width, content height,
     * anchored to the bottom edge, and closed by a tap outside it.
     */
    public void initPhotoDialog() {
        photo_add_dialog = new Dialog(getActivity(), R.style.PhotoDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View take_picture = inflater.inflate(R.layout.layout_take_picture, null);
        Button take_pic = (Button) take_picture.findViewById(R.id.take_pic);
        take_pic.setOnClickListener(this);
        Button choose_pic = (Button) take_picture.findViewById(R.id.choose_pic);
        choose_pic.setOnClickListener(this);

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        photo_add_dialog.setContentView(take_picture, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        photo_add_dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = photo_add_dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);


    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfig.getInstance(getActivity());
        // Sets an 80 by 80 target size and the ico_user_photo_110 fallback for doctor_photo, which
        // onViewCreated assigns before onResume runs.
        PicassoBitmapOptions opts = new PicassoBitmapOptions(doctor_photo);
        opts.setTargetHeight(80).setTargetWidth(80).error(R.drawable.ico_user_photo_110);

    }

    /**
     * Directory for the upload copy, with a trailing separator so a file name can be appended.
     */
    private static final String path = AppConfig.UPDATE_DIR + File.separator;

    /**
     * Writes bitmap as a quality-90 JPEG named ".jpg" inside path, creating the directory first,
     * and returns that file, or null if opening or writing throws. Each call overwrites the same
     * file. When external storage is not mounted the directory part is empty, so the file is just
     * ".jpg" with no directory. With storage mounted and UPDATE_DIR as D, the file is D/.jpg.
     */
    private File drawable2file(Bitmap bitmap) {
        String stringDate = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            stringDate = path;
        }
        String filePath = stringDate;
        String fileName = ".jpg";
        File file = null;
        //创建一个文件夹
        File fileDir = new File(filePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        file = new File(filePath + fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Flush happens only when compress reports success; the stream is always closed.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            file = null;
            e.printStackTrace();
        } catch (IOException e) {
            file = null;
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    @Override
    public void onLoadFinish(String photo) {
        // Stores the returned photo path in FJZL_AppConfig.PhotoPath, which showPhoto reads to
        // build the image URL.
        FJZL_AppConfig.PhotoPath = photo;
        showPhoto();
    }

    protected Dialog loading;

    @Override
    public void show() {
        // Does nothing while loading is null; a dialog that is already showing is dismissed and
        // shown again.
        if (loading != null){
            if (loading.isShowing())
                loading.dismiss();
            loading.show();
        }

    }

    @Override
    public void dismiss(Message msg) {
        if (loading != null)
            loading.dismiss();
    }

    @Override
    public int getLoadingText() {
        return 0;
    }
}
