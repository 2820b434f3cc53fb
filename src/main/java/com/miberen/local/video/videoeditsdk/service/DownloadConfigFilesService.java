/*
 * Background service that refreshes the local template database and the media files behind it, and
 * installs bundled fonts. On each intent it posts to the templates endpoint through Volley and
 * returns without waiting. The later response prunes rows the server no longer lists, upserts
 * every template and starts asynchronous downloads for changed ones. Each finished download is
 * routed by file suffix in onItemDownloaded, which moves or unzips it under the root path and
 * records paths and style JSON. The dbProvider field is shared state: it is assigned by the
 * response handler or by the font copy, and the download callbacks rely on it already being set.
 */
package com.miberen.local.video.videoeditsdk.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.oldSdkPackage.model.FrameInfo;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.utils.SparseArrayTypeAdapter;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadConfigFilesService extends IntentService {
    public static final String DOWNLOAD_ACTION = "DownloadConfigFilesService";
    public static final String DOWNLOAD_SERVICE = "com.miberen.local.video.videoeditsdk.service.DownloadConfigFilesService";
    /**
     * Shared by the response handler, the download callbacks and the font copy; it stays null
     * until onResponse or storeFontInDB assigns it.
     */
    TemplateDBProvider dbProvider;

    public DownloadConfigFilesService() {
        super("DownloadConfigFilesService");
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, and closes neither stream, so the caller
     * owns both.
     */
    private void copyFile(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];

        while(true) {
            int read = input.read(buffer);
            if (read == -1) {
                return;
            }

            output.write(buffer, 0, read);
        }
    }

    /**
     * Scans the root of the APK assets for .ttf files and copies each to
     * <root>/Fonts/<name>/<name>.ttf, where <name> comes from Utils.getFontFileName; for example,
     * if that returns "Serif", the file lands at Fonts/Serif/Serif.ttf. Assets whose derived name
     * is empty are skipped.
     */
    private void copyFontsFromAssetsToLocalStorage() {
        String fontsDir = this.getRootPath(PathUtils.getRdSubPath()) + "/" + "Fonts";
        File fontsFolder = new File(fontsDir);
        if (!fontsFolder.exists()) {
            fontsFolder.mkdirs();
        }

        AssetManager assetManager = this.getAssets();
        String[] assetNames = null;

        try {
            assetNames = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

        int count = assetNames.length;
        int index = 0;

        while(true) {
            if (index >= count) {
                return;
            }

            String assetName = assetNames[index];
            if (assetName.endsWith(".ttf")) {
                String fontFileName = Utils.getFontFileName(assetName);
                if (!TextUtils.isEmpty(fontFileName)) {
                    String fontDir = fontsDir + "/" + fontFileName;
                    File fontFolder = new File(fontDir);
                    if (!fontFolder.exists()) {
                        fontFolder.mkdirs();
                    }

                    InputStream input = null;
                    OutputStream output = null;

                    try {
                        input = assetManager.open(assetName);
                        File fontFile = new File(fontDir, fontFileName + ".ttf");
                        // Removes any earlier copy so the font is rewritten on every run instead
                        // of being appended to.
                        if (fontFile.exists()) {
                            fontFile.delete();
                        }

                        output = new FileOutputStream(fontFile);
                        this.copyFile(input, output);
                        output.flush();
                        // Runs only after the copy finished without an IOException, so a failed
                        // asset gets no DB row and the loop moves on to the next asset.
                        this.storeFontInDB(fontDir, fontFileName);
                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: " + assetName, e);
                        e.printStackTrace();
                    } finally {
                        try {
                            if (input != null) {
                                input.close();
                            }
                            if (output != null) {
                                output.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            ++index;
        }
    }

    /**
     * Starts an asynchronous download keyed by the numeric template id, so a non-numeric id throws
     * NumberFormatException here. Only Finished does any work: it hands the local path and the
     * captured template details to onItemDownloaded. Progress and cancellation are ignored, so a
     * cancelled download changes nothing in the DB.
     */
    private void downloadFile(String id, String url, String downloadedLocalPath, String icon , String type ,
                              String imageUrl , String templateName){
        DownLoadUtils downLoadUtils = new DownLoadUtils(this
                .getApplicationContext(), Integer.parseInt(id), url,
                downloadedLocalPath);
        downLoadUtils.setMethod(false);
        downLoadUtils.setConfig(0L, 20, 500);
        downLoadUtils.DownFile(new IDownFileListener() {
            @Override
            public void onProgress(long downloadId, int progress) {

            }

            @Override
            public void Canceled(long downloadId) {

            }

            @Override
            public void Finished(long downloadId, String localPath) {
                onItemDownloaded(url, id, localPath, icon, type, imageUrl, templateName);
            }
        });
    }

    /**
     * Matches by substring, not suffix, and checks zip first: "a.zip.png" yields "zip", and a name
     * with none of the three markers yields null.
     */
    private String getExtensionOfFile(String baseName) {
        if (baseName.contains(".zip")) {
            return "zip";
        } else {
            return baseName.contains(".png") ? "png" : (baseName.contains(".json") ? "json" : null);
        }
    }

    /**
     * Prefers the app-specific external directory when storage reports "mounted" and that
     * directory exists. Otherwise it uses the app root directory on API 30 and above, and on older
     * releases a subfolder of public external storage.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        String state = Environment.getExternalStorageState();
        File dir;
        if ("mounted".equals(state)) {
            dir = context.getExternalFilesDir(type);
            if (dir != null && dir.isDirectory()) {
                return dir;
            }
        }

        if (Build.VERSION.SDK_INT >= 30) {
            return new File(Utils.getAppRootDirectory(context, "LocalReporter"));
        }

        return new File(Environment.getExternalStorageDirectory(), type);
    }

    /**
     * Returns the given path unless it is null or empty, in which case it falls back to
     * PathUtils.getRdSubPath().
     */
    private String getRootPath(String path) {
        return !TextUtils.isEmpty(path) ? path : PathUtils.getRdSubPath();
    }

    /**
     * The watermark parameter carries the timestamp that onResponse saves after its last complete
     * pass, so the server sees when the previous sync finished.
     */
    private String getTemplatesUrl() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(Util.getNameValuePair("etag", 0 + ""));
        nameValuePairs.add(Util.getNameValuePair("pagename", "service"));
        nameValuePairs.add(Util.getNameValuePair("watermark",Long.toString(AppMetrics.getInstance().getTemplateDownloadTs())));
        nameValuePairs.add(Util.getNameValuePair("type", "1,2,3,4,5,6,7,8"));
        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/dimlabels/templates", nameValuePairs);
    }

    /**
     * Dispatches on the downloaded file's suffix (.json, .png, .zip or .mp4) and files the result
     * under <root>/<templateId>. Any other suffix is ignored and its file is left where it was
     * downloaded.
     */
    private void onItemDownloaded(String url, String templateId, String downloadedPath, String icon, String type , String imageUrl , String templateName) {
        File targetFile;
        // A config download becomes <root>/<templateId>/config.json, replacing any earlier one.
        // Its folder is then passed to updateStyleInfo as the base for icon paths.
        if (downloadedPath.endsWith(".json")) {
            String templateDir = this.getRootPath(PathUtils.getRdSubPath()) + "/" + templateId;
            File templateFolder = new File(templateDir);
            if (!templateFolder.exists()) {
                templateFolder.mkdirs();
            }

            File downloadedFile = new File(downloadedPath);
            targetFile = new File(templateDir, "config.json");
            if (targetFile.exists()) {
                targetFile.delete();
            }

            // If renameTo leaves the source in place, the delete below removes it, so no temporary
            // file remains either way.
            downloadedFile.renameTo(targetFile);
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }

            this.dbProvider.updateTemplateConfigFilePath(templateId, targetFile.getAbsolutePath());
            this.updateStyleInfo(url, templateId, targetFile.getAbsolutePath(), targetFile.getParent(), icon , imageUrl , type);
        }else if (downloadedPath.endsWith(".png")) {
            String templateDir = this.getRootPath(PathUtils.getRdSubPath()) + "/" + templateId;
            File templateFolder = new File(templateDir);
            if (!templateFolder.exists()) {
                templateFolder.mkdirs();
            }
            // The templateName passed on this path is styleInfo.code from updateStyleInfo, so code
            // "abc" gives "abc0.png". That is the same name updateStyleInfo builds for the icon
            // when templateId is "9999999".
            String imagePathToStore = templateName + "0.png";
            File downloadedFile = new File(downloadedPath);
            targetFile = new File(templateDir, imagePathToStore);
            // templateName can contain path segments, so the canonical target is checked against
            // the template folder. When it resolves outside that folder, the download is deleted
            // and nothing is recorded.
            if (!this.isWithinDirectory(templateFolder, targetFile)) {
                downloadedFile.delete();
                return;
            }
            if (targetFile.exists()) {
                targetFile.delete();
            }
            downloadedFile.renameTo(targetFile);
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }
            this.dbProvider.updateTemplateImageFilePath(templateId, targetFile.getAbsolutePath());
        } else {
            if (downloadedPath.endsWith(".zip")) {
                File zipFile = new File(downloadedPath);
                if (FileUtils.isExist(zipFile)) {
                    try {
                        // unzip extracts into the root directory and returns the resulting folder
                        // path. When that path is empty, nothing is recorded and the zip is kept.
                        String unzippedPath = FileUtils.unzip(zipFile, new File(this.getRootPath(PathUtils.getRdSubPath())));
                        if (!TextUtils.isEmpty(unzippedPath)) {
                            this.dbProvider.updateLocalFilePath(templateId, unzippedPath);
                            targetFile = new File(unzippedPath, "config.json");
                            // Style info is updated only when the archive contains a config.json
                            // at its top level; the folder path is recorded either way.
                            if (FileUtils.isExist(targetFile)) {
                                this.dbProvider.updateTemplateConfigFilePath(templateId, targetFile.getAbsolutePath());
                                this.updateStyleInfo(url, templateId, targetFile.getAbsolutePath(), targetFile.getParent(), icon , imageUrl , type);
                            }

                            // The zip is deleted only after a non-empty unzip result; an
                            // IOException skips this and leaves the archive on disk.
                            zipFile.delete();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else if(downloadedPath.endsWith(".mp4")) {
                String templateDir = this.getRootPath(PathUtils.getRdSubPath()) + "/" + templateId;
                File templateFolder = new File(templateDir);
                if (!templateFolder.exists()) {
                    templateFolder.mkdirs();
                }
                // Naming rule: type teaser or trailer (any case) gets a fixed file name; otherwise
                // templateName plus ".mp4", or a timestamped name such as video_20240101120000.mp4
                // when templateName is empty.
                String videoName = "";
                if("teaser".equalsIgnoreCase(type)) {
                    videoName = "local_reporter_teaser.mp4";
                }else if("trailer".equalsIgnoreCase(type)) {
                    videoName = "local_reporter_trailer.mp4";
                }else{
                    if (!TextUtils.isEmpty(templateName)) {
                        videoName = templateName + ".mp4";
                    }else{
                        videoName = "video_" + Util.toFormat(DateTime.now(), "yyyyMMddHHmmss") + ".mp4";
                    }

                }
                if(!TextUtils.isEmpty(videoName)) {
                    File downloadedFile = new File(downloadedPath);
                    targetFile = new File(templateDir, videoName);
                    if (!this.isWithinDirectory(templateFolder, targetFile)) {
                        downloadedFile.delete();
                        return;
                    }
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    downloadedFile.renameTo(targetFile);
                    if (downloadedFile.exists()) {
                        downloadedFile.delete();
                    }
                    // For videos the moved file itself, not a folder, is stored as the template's
                    // local path.
                    this.dbProvider.updateLocalFilePath(templateId, targetFile.getAbsolutePath());
                }
            }
        }

    }

    /**
     * Compares canonical paths so that ".." segments and symlinks are resolved first. The
     * separator appended to the directory stops sibling prefixes from matching: for dir /r/12, the
     * file /r/123/x fails because "/r/123/x" does not start with "/r/12/". An IOException counts
     * as outside.
     */
    private boolean isWithinDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates the provider lazily because the font copy can run before any response has assigned
     * it. The path stored is the font's folder, not the .ttf file.
     */
    private void storeFontInDB(String fontPath, String fontName) {
        if (this.dbProvider == null) {
            this.dbProvider = new TemplateDBProvider();
        }

        this.dbProvider.storeFont(fontName, fontPath);
    }

    /**
     * Builds a StyleInfo from the config file and stores its JSON on the template row. The caption
     * parameter receives the download URL from both callers.
     */
    private void updateStyleInfo(String caption, String templateId, String configFilePath, String localPath, String icon , String imageUrl , String type) {
        StyleInfo styleInfo = new StyleInfo();
        styleInfo.mlocalpath = localPath;
        styleInfo.isdownloaded = true;
        styleInfo.icon = icon;
        styleInfo.caption = caption;
        styleInfo.templateId = templateId;
        CommonStyleUtils.getConfig(new File(configFilePath), styleInfo);
        // When no icon was supplied, the icon path is derived from styleInfo.code: code + "0.png"
        // in the folder for template "9999999", code + ".png" in the folder for stickers, and code
        // + ".png" under icon/ for everything else.
        if (TextUtils.isEmpty(icon)) {
            if("9999999".equals(templateId)) {
                String imageName = styleInfo.code + "0.png";
                File iconFile = new File(localPath, imageName);
                styleInfo.icon = iconFile.getAbsolutePath();
            }else if("stickers".equalsIgnoreCase(type)) {
                String iconName = styleInfo.code + ".png";
                File iconFile = new File(localPath, "/" + iconName);
                styleInfo.icon = iconFile.getAbsolutePath();
            }else{
                String iconName = styleInfo.code + ".png";
                File iconFile = new File(localPath, "/icon/" + iconName);
                styleInfo.icon = iconFile.getAbsolutePath();
            }
        }

        // Two serializations are produced: styleJson uses the SparseArray adapter for frameArray,
        // while plainJson uses a default Gson that serializes SparseArray through reflection of
        // its fields.
        Type frameArrayType = (new TypeToken<SparseArray<FrameInfo>>() {}).getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(frameArrayType, new SparseArrayTypeAdapter(FrameInfo.class));
        Gson gson = gsonBuilder.create();
        String plainJson = (new Gson()).toJson(styleInfo);
        String framesJson = gson.toJson(this.frameInfoList(styleInfo.frameArray));
        String styleJson = gson.toJson(styleInfo);

        try {
            JSONObject styleObject = new JSONObject(styleJson);
            // getJSONObject throws when frameArray is absent or not an object; the catch below
            // then stores nothing for this template.
            JSONObject frameArray = styleObject.getJSONObject("frameArray");
            if (frameArray != null && frameArray.length() > 0) {
                this.dbProvider.updateTemplateSubStyleInfo(templateId, styleJson);
            } else {
                // Rebuild frameArray in SparseArray's serialized shape using the first frame
                JSONObject plainObject = new JSONObject(plainJson);
                JSONObject sparseArrayObject = new JSONObject();
                sparseArrayObject.put("mGarbage", false);
                sparseArrayObject.put("mSize", 1);
                JSONArray keys = new JSONArray();
                keys.put(0);
                sparseArrayObject.put("mKeys", keys);
                JSONArray values = new JSONArray();
                // When frameArray is null, framesJson is the text "null" and this constructor
                // throws; when it is empty, getJSONObject(0) throws. In both cases the catch
                // leaves the row's style info unchanged.
                JSONArray frames = new JSONArray(framesJson);
                values.put(frames.getJSONObject(0));
                sparseArrayObject.put("mValues", values);
                plainObject.put("frameArray", sparseArrayObject);
                this.dbProvider.updateTemplateSubStyleInfo(templateId, plainObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Chains a download of the preview image, using the template id as the download id and
        // styleInfo.code as the name. Icon and imageUrl are passed as null, so the resulting .png
        // callback cannot chain again.
        if (!TextUtils.isEmpty(imageUrl) && this.checkStoragePermission()) {
            this.downloadFile(templateId, imageUrl,
                    PathUtils.getTempFileNameForSdcard("temp_" + templateId, "png"), null , type , null, styleInfo.code);
        }

    }

    /**
     * Passes if either the read or the write permission is granted, since 0 is PERMISSION_GRANTED.
     */
    boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Flattens the values in index order and drops the keys; a null array gives null, which Gson
     * writes as "null".
     */
    List<FrameInfo> frameInfoList(SparseArray<FrameInfo> frames) {
        if (frames == null) {
            return null;
        } else {
            ArrayList<FrameInfo> list = new ArrayList<>(frames.size());

            for(int i = 0; i < frames.size(); ++i) {
                FrameInfo frameInfo = frames.valueAt(i);
                list.add(frameInfo);
            }

            return list;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread. The Volley request is only queued here, so the font
     * copy below runs on every intent without waiting for the response, and even without a
     * network. Errors reach an empty listener, so a failed request leaves the DB and the saved
     * timestamp unchanged.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (Util.isConnectedToNetwork(this.getApplicationContext())) {
                JSONObject requestBody = new JSONObject();
                // The request body carries only an id of "0"; the real filters travel in the query
                // string built by getTemplatesUrl.
                requestBody.put("id", 0 + "");
                String url = Util.appendApiKey(this.getTemplatesUrl());
                final JsonObjectRequest volleyTemplates = new JsonObjectRequest(Request.Method.POST, url, requestBody, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        TemplatesResponse templatesResponse = (new Gson()).fromJson(response.toString(), TemplatesResponse.class);
                        // A fresh provider replaces any that the font copy created; later download
                        // callbacks use this one.
                        DownloadConfigFilesService.this.dbProvider = new TemplateDBProvider();
                        List<Template> templates = new ArrayList();
                        List<TemplateGroup> templateGroups = templatesResponse.getList();

                        // The profile sticker is queued first but belongs to no server group, so
                        // it gets no group id and is absent from templateIds.
                        Template profileSticker = Util.getProfileSticker();
                        if(profileSticker != null){
                            templates.add(profileSticker);
                        }

                        List<String> templateIds = new ArrayList();
                        Iterator iterator = templateGroups.iterator();

                        while(iterator.hasNext()) {
                            TemplateGroup group = (TemplateGroup)iterator.next();
                            List<Template> groupTemplates = group.getList();
                            Iterator templateIterator = groupTemplates.iterator();

                            while(templateIterator.hasNext()) {
                                Template template = (Template)templateIterator.next();
                                // A non-numeric group id throws here, which ends the response
                                // handling before any row is pruned or stored.
                                template.setTemplateGroupId(Integer.parseInt(group.getId()));
                                template.setTemplateGroupName(group.getName());
                                templates.add(template);
                                templateIds.add(template.getId());
                            }
                        }

                        //remove templates which are deleted from server
                        List<Template> localTemplates = dbProvider.getAllTemplates();
                        // Rows are pruned only when both the local and the server lists are
                        // non-empty, so an empty server list never clears the DB. Fonts rows come
                        // from assets, not the server, so they are kept. The profile sticker is
                        // not in templateIds, so its row is kept here explicitly and the loop
                        // below refreshes it.
                        if(!CollectionUtils.isEmpty(localTemplates)) {
                            if(!CollectionUtils.isEmpty(templateIds)) {
                                for (Template localTemp : localTemplates) {
                                    if(!"Fonts".equalsIgnoreCase(localTemp.getType())){
                                        if(!templateIds.contains(localTemp.getId())
                                                && (profileSticker == null || !TextUtils.equals(profileSticker.getId(), localTemp.getId()))) {
                                            //delete from db
                                            dbProvider.deleteTemplate(localTemp.getId());
                                        }
                                    }
                                }
                            }
                        }


                        // The nested loops skip null entries and then, for each template, store
                        // the server copy while keeping the old style info. Downloads start only
                        // when storage permission is granted and template.isChange() is true. The
                        // method exits only once every template has been visited, and only then
                        // saves the current time as the next watermark.
                        iterator = templates.iterator();

                        while(true) {
                            while(true) {
                                Template template;
                                Template storedTemplate;
                                do {
                                    do {
                                        do {
                                            if (!iterator.hasNext()) {
                                                AppMetrics.getInstance().setTemplateDownloadTs(DateTime.now().getMillis());
                                                return;
                                            }

                                            template = (Template)iterator.next();
                                        } while(template == null);

                                        // The old row is read before storeTemplateData overwrites
                                        // it. This keeps locally derived style JSON, which the
                                        // server copy does not carry, and writes it back
                                        // afterwards.
                                        storedTemplate = DownloadConfigFilesService.this.dbProvider.getTemplate(template.getId());
                                        DownloadConfigFilesService.this.dbProvider.storeTemplateData(template);
                                        if (storedTemplate != null && !TextUtils.isEmpty(storedTemplate.getStyleInfo())) {
                                            DownloadConfigFilesService.this.dbProvider.updateTemplateSubStyleInfo(template.getId(), storedTemplate.getStyleInfo());
                                        }
                                    } while(!DownloadConfigFilesService.this.checkStoragePermission());
                                } while(!template.isChange());

                                try {
                                    // PathUtils is initialised before each changed template,
                                    // because the temporary paths below are built from it; a
                                    // failure is only logged, and the download still starts.
                                    File externalFilesDir = Utils.getExternalFilesDirEx(DownloadConfigFilesService.this.getApplicationContext(), "LocalReporter");
                                    PathUtils.initialize(DownloadConfigFilesService.this, externalFilesDir);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Title and Stickers use the template URL as a zip when it is
                                // present, otherwise the config URL as JSON. Teaser and Trailer
                                // download an mp4 from the template URL. Any other type is stored
                                // without downloading a file.
                                if (!"Title".equalsIgnoreCase(template.getType()) && !"Stickers".equalsIgnoreCase(template.getType())) {
                                    if ("Teaser".equalsIgnoreCase(template.getType()) || "Trailer".equalsIgnoreCase(template.getType())) {
                                        String videoTempPath = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "mp4");
                                        DownloadConfigFilesService.this.downloadFile(template.getId(), template.getTemplateUrl(), videoTempPath, template.getIcon(), template.getType() , template.getImageUrl(), null);
                                    }
                                } else if (!TextUtils.isEmpty(template.getTemplateUrl())) {
                                    String zipTempPath = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "zip");
                                    DownloadConfigFilesService.this.downloadFile(template.getId(), template.getTemplateUrl(), zipTempPath, template.getIcon(), template.getType() , template.getImageUrl(), null);
                                } else if (!TextUtils.isEmpty(template.getConfigFileUrl())) {
                                    String jsonTempPath = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "json");
                                    DownloadConfigFilesService.this.downloadFile(template.getId(), template.getConfigFileUrl(), jsonTempPath, template.getIcon(), template.getType() , template.getImageUrl(), null);
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                AppContext.getInstance().addToRequestQueueWithNoRetry(volleyTemplates);
            } else {
                Log.e("Connection", "error");
            }

            // Fonts are installed on every intent, but only with storage permission.
            if (this.checkStoragePermission()) {
                this.copyFontsFromAssetsToLocalStorage();
            }
        } catch (Exception e) {
            // Catches JSON and other failures from building the request or copying fonts, so one
            // bad run does not crash the service.
            Log.e("DownloadConfigFiles", "Failed to handle config download", e);
        }

    }
}
