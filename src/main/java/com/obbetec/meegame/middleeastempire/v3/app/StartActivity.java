/*
 * On the first launch, unpacks zip archives bundled as assets, then opens MainActivity. onCreate
 * goes straight on if neither archive is in the assets, or if a shared-preferences flag shows
 * extraction already finished. Otherwise it shows a non-cancelable progress dialog and runs
 * ccplaydata on a worker thread. That thread extracts each archive with copyfile into a directory
 * built by getPath, then posts to mHandler. The handler stores the done flag, unless the volatile
 * failed field was set, and calls startWelcome, which launches MainActivity and finishes this
 * activity.
 */
package com.obbetec.meegame.middleeastempire.v3.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.obbetec.meegame.middleeastempire.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StartActivity extends Activity {

    /**
     * A Handler built without a Looper binds to the looper of the thread running this constructor,
     * so handleMessage runs on that thread rather than on the extraction thread.
     */
    Handler mHandler;
    private String fileName = "ccdata";
    /**
     * Name of the preferences file and of the boolean in it that records a completed extraction.
     */
    private String key = "state";
    private String noticeTitle = "游戏提示";
    private String noticeMsg = "第一次进入需要解压数据，请稍后...";
    private boolean once = false;
    private ProgressDialog localProgressDialog;
    /**
     * These three placeholders appear in path templates and are swapped for real locations by
     * getPath.
     */
    private String da = "$$Da";
    private String sd = "$$Sd";
    private String pack = "$$pack";
    private String assetsData = "data.cfbe";
    private String assetsObb = "obb.cfbe";
    /**
     * The worker thread writes this flag and the handler reads it, so volatile makes the write
     * visible to the handler.
     */
    private volatile boolean failed = false;

    //构造函数
    public StartActivity() {
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The flag is only set when no archive failed while being extracted; otherwise
                // later launches run extraction again.
                if (!failed) {
                    // commit writes the flag synchronously before the next activity starts.
                    getSharedPreferences(fileName, 0).edit().putBoolean(key, true).commit();
                }
                startWelcome();
            }
        };
    }

    private void startWelcome() {
        final Intent it = new Intent(StartActivity.this, MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AssetManager am = getAssets();
        try {
            String[] allNames = am.list("");
            List<String> nameList = Arrays.asList(allNames);
            boolean contentData = nameList.contains(assetsData);
            boolean contentObb = nameList.contains(assetsObb);
            // With no archive there is nothing to extract, so the done flag is not stored at all;
            // if listing throws, control falls through to the flag check and extraction.
            if (!contentData && !contentObb) {
                startWelcome();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        once = getSharedPreferences(fileName, 0).getBoolean(key, false);
        if (once) {
            startWelcome();
        } else {
            localProgressDialog = new ProgressDialog(this);
            localProgressDialog.setProgress(0);
            localProgressDialog.setProgress(1);
            localProgressDialog.setTitle(noticeTitle);
            localProgressDialog.setMessage(noticeMsg);
            // The dialog cannot be cancelled, so the user cannot dismiss it while extraction runs.
            localProgressDialog.setCancelable(false);
            localProgressDialog.show();
            new Thread() {
                public void run() {
                    super.run();
                    ccplaydata();				//use to upzip data
                    Message msg = new Message();
                    // The message carries no data; only its arrival signals that extraction ended.
                    mHandler.sendMessage(msg);
                }
            }.start();
        }

    }


    /**
     * Get target path to store all files.
     *
     * @param path  path including $$Da/$$pack or $$Sd
     * @return		target file path
     */
    public String getPath(String path){
        // For example, "$$Da/$$pack/" becomes "/data/data/" plus the package name plus "/".
        String fileTemp = path.replace(da, "/data/data");
        fileTemp = fileTemp.replace(sd, Environment.getExternalStorageDirectory().toString());
        fileTemp = fileTemp.replace(pack, this.getPackageName());
        return fileTemp;
    }


    /**
     * play data package and copy all of them to the target path.
     *
     */

    private void ccplaydata(){
        String dataPath = da + "/" + pack + "/";
        String dataSdcard = sd + "/";
        //play data package.
        copyfile(dataPath, assetsData) ;
        // The obb archive goes under the external storage directory, since "$$Sd/" maps to that
        // directory plus "/".
        copyfile(dataSdcard, assetsObb) ;
    }


    private void copyfile(String pathTemplate, String assetName){
        AssetManager assets = this.getAssets();
        String path = getPath(pathTemplate);
        File targetDir = new File(path);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            // If the asset cannot be opened, the outer catch only logs it and failed stays false,
            // so a missing archive does not stop the done flag from being stored.
            InputStream data = assets.open(assetName);
            @SuppressWarnings("resource")
            ZipInputStream zis = new ZipInputStream(data);
            ZipEntry entry;
            try {
                while ((entry=zis.getNextEntry()) != null) {
                    // Entry names are appended to a path that already ends with "/", so nested
                    // names such as "a/b.txt" land in subdirectories.
                    File outFile = new File(path + entry.getName());
                    // Existing files are never overwritten, so a rerun keeps anything already
                    // extracted; entries are written to a temporary file first, so partly
                    // written files never take the final name.
                    if (outFile.exists()){
                        continue;
                    }
                    if (entry.isDirectory()) {
                        outFile.mkdirs();
                        continue;
                    }
                    byte buffer[] = new byte[2048];//新建一个缓冲区用于接收写入数据
                    // Parent directories are created here because an archive may list files
                    // without separate directory entries.
                    File parentDir = new File(outFile.getParent());
                    if(!parentDir.exists()){
                        parentDir.mkdirs();
                    }
                    File tmpFile = new File(outFile.getPath() + ".tmp");
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tmpFile), 2048);
                    //将数据由输入流写出到输出流
                    int len;
                    try {
                        // read returns -1 at the end of the current entry, not the whole archive,
                        // so each entry is copied separately.
                        while ((len=zis.read(buffer, 0, 2048))!=-1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();//将缓冲区中的数据强制送出（最后不够一个缓冲区大小的数据）
                    } finally {
                        out.close();//关闭输出流
                    }
                    // A failed rename throws, which the catch below turns into failed being set.
                    if (!tmpFile.renameTo(outFile)) {
                        throw new IOException("rename failed: " + outFile.getPath());
                    }
                }
                zis.close();//关闭解压流
            }
            catch (Exception e) {
                // Any error abandons the remaining entries of this archive only; ccplaydata still
                // attempts the other archive.
                failed = true;
                e.printStackTrace();
            }
            finally {
                zis.close();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here removes its window when startWelcome finishes this activity.
        if (localProgressDialog != null) {
            localProgressDialog.dismiss();
            localProgressDialog = null;
        }
    }
}
