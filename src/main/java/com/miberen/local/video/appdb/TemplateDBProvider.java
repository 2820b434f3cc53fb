/*
 * Stores video templates, fonts and saved template-info entries in a local SQLite database and
 * reads them back as Template, StyleInfo, SelectedFont and AETemplateInfo objects.
 * createTemplateTable builds the two tables: templates, keyed by template_id, and the
 * auto-numbered ae_template_info table. It has to run on the database before the other methods use
 * it. One shared instance from getInstance holds the database handle that NesDistillDB gives at
 * construction. Writers insert whole rows with replace-on-conflict, and small update methods later
 * fill in file paths and style JSON for an existing template_id, while readers parse text columns
 * back into numbers and getFont builds on getTemplatesOfType to choose a font file.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.community.question.video.SelectedFont;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.utils.ParcelableUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

public class TemplateDBProvider
{
    /**
     * Created on the first getInstance call and then reused, so every caller of getInstance shares
     * one db handle.
     */
    private static TemplateDBProvider templateDBProvider;
    /**
     * Read once in the constructor. If NesDistillDB returned null then, it stays null for this
     * instance, and each method that checks it returns its empty result (0, null, "" or an empty
     * list) instead of touching the database.
     */
    private SQLiteDatabase db;    
    /**
     * Table and column names shared by the CREATE statement, the inserts and the queries of the
     * second table, so a rename here reaches all of them.
     */
    public static String TABLE_AE_TEMPLATE_INFO = "table_ae_template_info";
    public static String AE_TEMPLATE_INFO = "ae_template_info";
    public static String AE_MEDIA_INFO = "ae_media_info";

    /**
     * A null database is ignored. Sizes and media counts are varchar columns, so every reader has
     * to turn them back into numbers. template_style_info holds JSON that getStyleInfo parses.
     */
    public static void createTemplateTable(final SQLiteDatabase db) 
    {
        if (db == null)
        {
            return;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS templates ( "+
        	"template_id int primary key"+
        	",template_group_id int"+
        	",template_group_name varchar"+
        	",template_name varchar"+
        	",template_description varchar "+
        	",template_img_url varchar"+
        	",template_video_url varchar"+
        	",template_url varchar"+
        	",template_config_url varchar"+
        	",template_icon varchar"+
        	",template_type varchar"+
        	",template_audio_url varchar"+
        	",template_width varchar"+
        	",template_height varchar"+
        	",template_asp varchar"+
        	",template_num_images varchar"+
        	",template_num_videos varchar"+
        	",template_config_file_path varchar"+
        	",template_image_file_path varchar"+
        	",template_audio_file_path varchar"+
        	",template_local_file_path varchar"+
        	",template_style_info LONGTEXT"+
            ",template_is_default int"+
            ",template_order_seq_num int"+
            ",template_updated_ts long"+
            ",template_org_id int"+
            ",template_num_texts varchar"+
        ")");
        // id is the auto-increment key that lookups and deletes of this table use. template_id
        // here only records which template an entry belongs to and can repeat across rows.
        db.execSQL("CREATE TABLE " + TABLE_AE_TEMPLATE_INFO + " ( " + AE_TEMPLATE_INFO
                + " LONGTEXT ," + AE_MEDIA_INFO + "  LONGTEXT ," + "id"+"  INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "template_id" +" INTEGER )");
    }

    /**
     * Returns the shared instance, building it and its database handle on the first call.
     */
    public static TemplateDBProvider getInstance()
    {
        if(templateDBProvider == null)
        {
            templateDBProvider  = new TemplateDBProvider();
        }
        return templateDBProvider;
    }
    public TemplateDBProvider()
    {
    	db = NesDistillDB.getDB();
    }
    
    /**
     * Inserts or replaces the templates row for template.getId(). With CONFLICT_REPLACE SQLite
     * removes the old row and writes a new one, so columns not put here come back null after a
     * template is stored again. Those columns are the config, image, audio and local file paths
     * and the style info. Exceptions are printed and not rethrown.
     */
    public void storeTemplateData(Template template) 
    {
        if (db == null)
        {
            return;
        }

        try 
        {
        	ContentValues firstValues = new ContentValues();
        	firstValues.put("template_id",template.getId());
        	firstValues.put("template_group_id",template.getTemplateGroupId());
        	firstValues.put("template_group_name",template.getTemplateGroupName());
        	firstValues.put("template_name",template.getName());
        	firstValues.put("template_description",template.getDescription());
        	firstValues.put("template_img_url",template.getImageUrl());
        	firstValues.put("template_video_url",template.getVideoUrl());
        	firstValues.put("template_url",template.getTemplateUrl());
        	firstValues.put("template_config_url",template.getConfigFileUrl());
        	firstValues.put("template_icon",template.getIcon());
        	firstValues.put("template_type",template.getType());
        	firstValues.put("template_audio_url",template.getAudioUrl());
        	firstValues.put("template_width",template.getWidth());
        	firstValues.put("template_height",template.getHeight());
        	firstValues.put("template_num_images",template.getPhotos());
        	firstValues.put("template_num_videos",template.getVideos());
        	firstValues.put("template_num_texts",template.getTexts());
        	firstValues.put("template_org_id",template.getOrgId());
        	// Booleans are written as 1 or 0, and the readers treat only 1 as true.
        	firstValues.put("template_is_default",template.isDefaultTemplate() ? 1 : 0);
        	firstValues.put("template_order_seq_num", template.getOrderSeqNum());
            firstValues.put("template_updated_ts",template.getUpdatedTs());

            // The template_id primary key decides whether this call adds a row or replaces an
            // existing one.
            db.insertWithOnConflict("templates", null, firstValues, SQLiteDatabase.CONFLICT_REPLACE);

        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        } 
    }
    
    /**
     * Parses a column that was read as text. Null or "" gives 0, "7" gives 7, and non-numeric text
     * throws NumberFormatException to the caller.
     */
    private int getInt(String strInt) {
		if (TextUtils.isEmpty(strInt)) {
			return 0;
		} else {
			return Integer.parseInt(strInt);
		}
	}

	/**
	 * Follows the same rule as getInt for long values such as template_updated_ts: null or ""
	 * gives 0L.
	 */
	private Long getLong(String strLong) {
		if (TextUtils.isEmpty(strLong)) {
			return 0L;
		} else {
			return Long.parseLong(strLong);
		}
	}
    
    /**
     * Sets one column on the row with this template_id. When no row matches, update changes
     * nothing and creates no row, so the template has to be stored first.
     */
    public void updateTemplateConfigFilePath(String templateId, String filePath)
    {
        if (db == null)
        {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("template_config_file_path",filePath);
        db.update("templates", values, "template_id=?", new String[]{String.valueOf(templateId)});
    }
    /**
     * Like updateTemplateConfigFilePath, this changes nothing when no row has this template_id.
     */
    public void updateTemplateImageFilePath(String templateId, String filePath)
    {
        if (db == null)
        {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("template_image_file_path",filePath);
        db.update("templates", values, "template_id=?", new String[]{String.valueOf(templateId)});
    }
    /**
     * getFont joins this folder with "<name>.ttf" for font rows, and templates read this path back
     * through setLocalFilePath.
     */
    public void updateLocalFilePath(String templateId, String filePath)
    {
        if (db == null)
        {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("template_local_file_path",filePath);
        db.update("templates", values, "template_id=?", new String[]{String.valueOf(templateId)});
    }
    /**
     * The text is stored as given. getStyleInfo later parses it with Gson into a StyleInfo, so it
     * has to be JSON in that shape to give a result.
     */
    public void updateTemplateSubStyleInfo(String templateId, String subStyle)
    {
        if (db == null)
        {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("template_style_info",subStyle);
        db.update("templates", values, "template_id=?", new String[]{String.valueOf(templateId)});
    }
    /**
     * Stores a font as a templates row of type "Fonts" so that getTemplatesOfType and getFont can
     * find it. fontPath is the folder that getFont later joins with "<name>.ttf".
     */
    public void storeFont(String fontName,String fontPath)
    {
        if (db == null)
        {
            return;
        }
        // The row id is the decimal text of fontName.hashCode(). The same name always gives the
        // same id, so storing a font again replaces its earlier row.
        String templateId = Integer.toString(fontName.hashCode());
        // Known names get fixed sort positions 1 to 12 and any other name gets 99999, which sorts
        // after them. Only Default-Medium is marked default. Names are matched ignoring case:
        // "tamil-bold" gets 11 and "MyFont" gets 99999.
        int bDefault = 0;
        int order_seq_num = 99999;
        if(fontName.equalsIgnoreCase("Default-Medium")){
            bDefault = 1;
            order_seq_num = 1;
        }else if(fontName.equalsIgnoreCase("English-Medium")){
            order_seq_num = 2;
        }else if(fontName.equalsIgnoreCase("English-Bold")){
            order_seq_num = 3;
        }else if(fontName.equalsIgnoreCase("English-Regular")){
            order_seq_num = 4;
        }else if(fontName.equalsIgnoreCase("Telugu-Bold")){
            order_seq_num = 5;
        }else if(fontName.equalsIgnoreCase("Telugu-Regular")){
            order_seq_num = 6;
        }else if(fontName.equalsIgnoreCase("KannadaBalooBold")){
            order_seq_num = 7;
        }else if(fontName.equalsIgnoreCase("KannadaBalooRegular")){
            order_seq_num = 8;
        }else if(fontName.equalsIgnoreCase("Bengali-Bold")){
            order_seq_num = 9;
        }else if(fontName.equalsIgnoreCase("Bengali-Regular")){
            order_seq_num = 10;
        }else if(fontName.equalsIgnoreCase("Tamil-Bold")){
            order_seq_num = 11;
        }else if(fontName.equalsIgnoreCase("Tamil-Regular")){
            order_seq_num = 12;
        }
        try
        {
            ContentValues firstValues = new ContentValues();
            firstValues.put("template_id",templateId);
            firstValues.put("template_name",fontName);
            firstValues.put("template_description",fontName);
            firstValues.put("template_type","Fonts");
            firstValues.put("template_local_file_path",fontPath);
            firstValues.put("template_is_default",bDefault);
            firstValues.put("template_order_seq_num", order_seq_num);
            db.insertWithOnConflict("templates", null, firstValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Deletes the entry whose auto-increment id equals the argument, not its template_id column.
     * Returns the number of rows removed, which is 0 when nothing matched, the database is null or
     * the delete threw.
     */
    public int deleteTemplateDraft(int templateId)
    {
        if(db == null)
        {
            return 0;
        }
        try
        {
             return db.delete(TABLE_AE_TEMPLATE_INFO, "id"+" = "+templateId, null);
        }
         catch(Exception e){
             e.printStackTrace();
         }
        return 0;
    }
    /**
     * With ids 1 to 5 and count 3, the subquery picks 5, 4 and 3, so rows 1 and 2 are deleted. A
     * count of 0 empties the subquery and removes every row. A negative count means no limit in
     * SQLite, so nothing is removed.
     */
    public void deletePreviousRecords(final int count)
    {
        if (db == null)
        {
            return;
        }

        try
        {
            // Keeps only the newest "count" drafts
            String sql = "DELETE FROM " + TABLE_AE_TEMPLATE_INFO + " WHERE " + "id" + " NOT IN (SELECT " + "id" +" FROM " + TABLE_AE_TEMPLATE_INFO + " ORDER BY " + "id" + " desc limit " + count+")";
            db.execSQL(sql);
        }
        catch(Exception e){
            // Errors here are sent to Crashlytics as well as printed.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    public void deleteTemplate(String templateId)
    {
        if(db == null)
        {
            return;
        }
        db.delete("templates", "template_id=?", new String[]{templateId});
    }
    /**
     * Returns every entry ordered by id, so older entries come first. Each row's ae_template_info
     * text is rebuilt and tagged with its row id, the value that deleteTemplateDraft,
     * getAETemplateInfo and getAEMediaInfo take. An exception ends the loop, and the entries built
     * before it are still returned.
     */
    public List<AETemplateInfo> getAllAETemplateInfo()
    {
        if (db == null)
        {
            return new ArrayList<AETemplateInfo>();
        }

        List<AETemplateInfo> tempArr = new ArrayList<AETemplateInfo>();
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_AE_TEMPLATE_INFO + " ORDER BY " + "id" + " ASC";
            Cursor cursor = db.rawQuery(selectQuery, null);
            try
            {
                while (cursor.moveToNext())
                {
                    // Only the ae_template_info column and the id are used here. The media text is
                    // read separately through getAEMediaInfo.
                    tempArr.add(constructAETemplateInfo(cursor.getString(cursor.getColumnIndex(AE_TEMPLATE_INFO)),cursor.getInt(cursor.getColumnIndex("id"))));
                }
            }
            finally
            {
                cursor.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return tempArr;
    }
    /**
     * Inserts one entry and returns its new auto-increment row id, which the later lookups and
     * deletes need. insertWithOnConflict returns -1 when the row could not be inserted.
     */
    public long storeAETemplateInfo(String aeTemplateInfo,String mediaInfo,int templateId)
    {
        if(db == null)
        {
            return 0;
        }
        db.beginTransaction();
        long id = 0;

            ContentValues firstValues = new ContentValues();
            firstValues.put(AE_TEMPLATE_INFO, aeTemplateInfo);
            firstValues.put(AE_MEDIA_INFO, mediaInfo);
            firstValues.put("template_id",templateId);
            id = db.insertWithOnConflict(TABLE_AE_TEMPLATE_INFO, null, firstValues, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
            db.endTransaction();
           return id;
    }
    /**
     * Returns the ae_template_info text of the entry with this row id, or null when no row matches
     * or the query throws. id is the primary key, so the loop returns on the first and only row.
     */
    public String getAETemplateInfo(int id)
    {
        if(db == null)
        {
            return null;
        }
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_AE_TEMPLATE_INFO+" where " + "id" + "=" +id;
            Cursor cursor = db.rawQuery(selectQuery, null);
            String aeTemplateInfoStr = null;
            try
            {
                while (cursor.moveToNext()) 
                {
                    aeTemplateInfoStr = cursor.getString(cursor.getColumnIndex(AE_TEMPLATE_INFO));
                    return aeTemplateInfoStr;
                }
            }
            finally
            {
                cursor.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Runs the same lookup as getAETemplateInfo and returns the ae_media_info column instead.
     */
    public String getAEMediaInfo(int id)
    {
        if(db == null)
        {
            return null;
        }
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_AE_TEMPLATE_INFO+" where " + "id" + "=" +id;
            Cursor cursor = db.rawQuery(selectQuery, null);
            String mediaInfoStr = null;
            try
            {
                while (cursor.moveToNext())
                {
                    mediaInfoStr = cursor.getString(cursor.getColumnIndex(AE_MEDIA_INFO));
                    return mediaInfoStr;
                }
            }
            finally
            {
                cursor.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads the largest createdTs from the notifications table and formats it as UTC text in
     * "yyyy-MM-dd HH:mm:ss". With no rows, or when the database is null, the result is "".
     */
    public  String getLatestTS()
    {
        String query = "SELECT createdTs FROM notifications ORDER BY createdTs DESC LIMIT 1";
        if (db == null)
        {
            return "";
        }
        Cursor cursor = db.rawQuery(query, null);

        String latestTS = "";
        try {
            // LIMIT 1 means this loop runs at most once.
            while (cursor.moveToNext()) {
                // The value is taken as milliseconds since the epoch. For example, 0 gives
                // midnight at the start of the Unix epoch, printed in the pattern above.
                long ts = cursor.getLong(cursor.getColumnIndex("createdTs"));
                latestTS = toFormat(new DateTime(ts, DateTimeZone.UTC), "yyyy-MM-dd HH:mm:ss");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            cursor.close();
        }
        return latestTS;
    }
    /**
     * Reads input with the given pattern as UTC time and returns it in UTC. Text that does not
     * match the pattern throws IllegalArgumentException.
     */
    public static DateTime toDate(String input, String format) {
        return DateTimeFormat.forPattern(format)
                             .withZone(DateTimeZone.UTC)
                             .parseDateTime(input)
                             .withZone(DateTimeZone.UTC);
    }
    /**
     * A null date gives null. Otherwise the date is printed in its own zone, which is UTC for
     * values from getLatestTS and toDate.
     */
    public static String toFormat(DateTime date, String format) {
        if (date == null) {
            return null;
        }
        final DateTimeFormatter dtf = DateTimeFormat.forPattern(format);
        return dtf.print(date);
    }

    private AETemplateInfo constructAETemplateInfoFromStr(String jsonStrAE,int _ID)
    {
        AETemplateInfo info = new AETemplateInfo();
        try
        {
            JSONObject jsonObj = new JSONObject(jsonStrAE);
            int coverHeight = 540;
            if(jsonObj.optInt("coverHeight")!=0) {
                coverHeight = jsonObj.optInt("coverHeight");
            }
            int coverWidth = 960;
            if(jsonObj.optInt("coverWidth")!=0) {
                coverWidth = jsonObj.optInt("coverWidth");
            }
            info.setCoverAsp((float) jsonObj.optDouble("coverAsp"), coverWidth, coverHeight);
            info.setUrl(jsonObj.optString("url"));
            info.setIconPath(jsonObj.optString("iconPath"));
            info.setName(jsonObj.optString("name"));
            info.setVideoUrl(jsonObj.optString("videoUrl"));
            info.setMediaNum(jsonObj.optInt("picNum"),jsonObj.optInt("textNum"),jsonObj.optInt("videoNum"));
            info.setUpdatetime(jsonObj.optString("updatetime"));
            info.setSkipWatermark(jsonObj.optBoolean("skipWatermark"));
            info.setPremium(jsonObj.optBoolean("premium"));
            info.setTemplateId(jsonObj.optInt("templateId"));
            info.setOrgId(jsonObj.optInt("orgId"));
            info.setZipFile(jsonObj.optString("zipFile"));
            info.setTemplateUniqueId(_ID);
        }
        catch (Exception e)
        {
        }
        return info;
    }
    /**
     * Rebuilds the object from its stored text and sets its unique id to the table's row id, not
     * to any templateId held in the stored data.
     */
    private AETemplateInfo constructAETemplateInfo(String json, int _ID)
    {
        AETemplateInfo info = ParcelableUtils.toParcelObj(json, AETemplateInfo.CREATOR);
        info.setTemplateUniqueId(_ID);
        return info;
    }
    /**
     * Reads every templates row, font rows included, in the order SQLite returns them. One try
     * wraps the whole loop, so a row with bad text such as width "abc" ends the read and returns
     * the templates built before it.
     */
    public List<Template> getAllTemplates()
    {
        if (db == null)
        {
            return new ArrayList<Template>();
        }
        List<Template> tempArr = new ArrayList<Template>();
        Cursor cursor = db.query("templates", null, null, null, null, null, null);
        try
        {
            while (cursor.moveToNext())
            {
            	Template template = new Template();
            	template.setId(cursor.getString(cursor.getColumnIndex("template_id")));
            	template.setTemplateGroupId(cursor.getInt(cursor.getColumnIndex("template_group_id")));
            	template.setTemplateGroupName(cursor.getString(cursor.getColumnIndex("template_group_name")));
            	template.setName(cursor.getString(cursor.getColumnIndex("template_name")));
            	template.setDescription(cursor.getString(cursor.getColumnIndex("template_description")));
            	template.setImageUrl(cursor.getString(cursor.getColumnIndex("template_img_url")));
            	template.setVideoUrl(cursor.getString(cursor.getColumnIndex("template_video_url")));
            	template.setTemplateUrl(cursor.getString(cursor.getColumnIndex("template_url")));
            	template.setConfigFileUrl(cursor.getString(cursor.getColumnIndex("template_config_url")));
            	template.setIcon(cursor.getString(cursor.getColumnIndex("template_icon")));
            	template.setType(cursor.getString(cursor.getColumnIndex("template_type")));
            	template.setAudioUrl(cursor.getString(cursor.getColumnIndex("template_audio_url")));

            	String strWidth = cursor.getString(cursor.getColumnIndex("template_width"));
                // Empty or null text leaves the Template's width as it is instead of setting 0.
                // The same rule holds for height, the counts and the org id below.
                if(!TextUtils.isEmpty(strWidth))
                    template.setWidth(Integer.parseInt(strWidth));
                String strHeight = cursor.getString(cursor.getColumnIndex("template_height"));
                if(!TextUtils.isEmpty(strHeight))
                    template.setHeight(Integer.parseInt(strHeight));

            	String strVideos = cursor.getString(cursor.getColumnIndex("template_num_videos"));
                if(!TextUtils.isEmpty(strVideos))
                    template.setVideos(Integer.parseInt(strVideos));
                String strPhotos = cursor.getString(cursor.getColumnIndex("template_num_images"));
                if(!TextUtils.isEmpty(strPhotos))
                    template.setPhotos(Integer.parseInt(strPhotos));

                String strTexts = cursor.getString(cursor.getColumnIndex("template_num_texts"));
                if(!TextUtils.isEmpty(strTexts))
                    template.setTexts(Integer.parseInt(strTexts));

                String strOrgId = cursor.getString(cursor.getColumnIndex("template_org_id"));
                if(!TextUtils.isEmpty(strOrgId))
                    template.setOrgId(Integer.parseInt(strOrgId));

            	template.setConfigFilePath(cursor.getString(cursor.getColumnIndex("template_config_file_path")));
            	template.setAudioFilePath(cursor.getString(cursor.getColumnIndex("template_audio_file_path")));
            	template.setImageFilePath(cursor.getString(cursor.getColumnIndex("template_image_file_path")));
            	template.setStyleInfo(cursor.getString(cursor.getColumnIndex("template_style_info")));
            	template.setLocalFilePath(cursor.getString(cursor.getColumnIndex("template_local_file_path")));
            	// Sort position, timestamp and default flag go through getInt and getLong, so null
            	// columns become 0.
            	template.setOrderSeqNum(getInt(cursor.getString(cursor.getColumnIndex("template_order_seq_num"))));
                template.setUpdatedTs(getLong(cursor.getString(cursor.getColumnIndex("template_updated_ts"))));
            	// The default flag is read as text and parsed. Only 1 marks the template as
            	// default; any other value or null does not.
            	int isDefault = getInt(cursor.getString(cursor.getColumnIndex("template_is_default")));

            	template.setDefaultTemplate(isDefault == 1);

                tempArr.add(template);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            cursor.close();
        }
        return tempArr;
    }
    /**
     * Returns the rows of one type sorted by group, then sort position, then id. Fonts stored by
     * storeFont have no group, so their order comes from template_order_seq_num.
     */
    public List<Template> getTemplatesOfType(String type)
    {
        if (db == null)
        {
            return new ArrayList<Template>();
        }
        List<Template> tempArr = new ArrayList<Template>();
        String selectQuery = "SELECT  * FROM " + "templates" + " WHERE template_type = ?"+" ORDER BY template_group_id,template_order_seq_num,template_id";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        try
        {
            while (cursor.moveToNext())
            {
            	// Each row has its own try, so a failing row is skipped and the rows after it are
            	// still read.
            	try {Template template = new Template();
                	template.setId(cursor.getString(cursor.getColumnIndex("template_id")));
                	template.setTemplateGroupId(cursor.getInt(cursor.getColumnIndex("template_group_id")));
                	template.setTemplateGroupName(cursor.getString(cursor.getColumnIndex("template_group_name")));
                	template.setName(cursor.getString(cursor.getColumnIndex("template_name")));
                	template.setDescription(cursor.getString(cursor.getColumnIndex("template_description")));
                	template.setImageUrl(cursor.getString(cursor.getColumnIndex("template_img_url")));
                	template.setVideoUrl(cursor.getString(cursor.getColumnIndex("template_video_url")));
                	template.setTemplateUrl(cursor.getString(cursor.getColumnIndex("template_url")));
                	template.setConfigFileUrl(cursor.getString(cursor.getColumnIndex("template_config_url")));
                	template.setIcon(cursor.getString(cursor.getColumnIndex("template_icon")));
                	template.setType(cursor.getString(cursor.getColumnIndex("template_type")));
                	template.setAudioUrl(cursor.getString(cursor.getColumnIndex("template_audio_url")));
                	
                	// Unlike getAllTemplates, these numbers come from cursor.getInt, which
                	// converts the stored text and gives 0 for null.
                	template.setWidth(cursor.getInt(cursor.getColumnIndex("template_width"))); 
                	template.setHeight(cursor.getInt(cursor.getColumnIndex("template_height")));
                	template.setPhotos(cursor.getInt(cursor.getColumnIndex("template_num_images")));
                	template.setVideos(cursor.getInt(cursor.getColumnIndex("template_num_videos")));
                    template.setTexts(cursor.getInt(cursor.getColumnIndex("template_num_texts")));
                    template.setOrgId(cursor.getInt(cursor.getColumnIndex("template_org_id")));

                	template.setConfigFilePath(cursor.getString(cursor.getColumnIndex("template_config_file_path")));
                	template.setAudioFilePath(cursor.getString(cursor.getColumnIndex("template_audio_file_path")));
                	template.setImageFilePath(cursor.getString(cursor.getColumnIndex("template_image_file_path")));
                	template.setStyleInfo(cursor.getString(cursor.getColumnIndex("template_style_info")));
                	template.setLocalFilePath(cursor.getString(cursor.getColumnIndex("template_local_file_path")));
                	template.setOrderSeqNum(getInt(cursor.getString(cursor.getColumnIndex("template_order_seq_num"))));
                    template.setUpdatedTs(getLong(cursor.getString(cursor.getColumnIndex("template_updated_ts"))));
                    int isDefault = getInt(cursor.getString(cursor.getColumnIndex("template_is_default")));

                    template.setDefaultTemplate(isDefault == 1);

                    tempArr.add(template);
            	}
            	catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            }
        }
        finally
        {
            cursor.close();
        }
        return tempArr;
    }
    
    // Picks the regular font of the language; falls back to the first default font
    public SelectedFont getFont(int lang,String languageCode)
    {
        // retFont holds the language match and defaultSelectFont the first default font seen. The
        // match wins, and the default is used only when no match is found.
        SelectedFont retFont = null;
        SelectedFont defaultSelectFont = null;

        List<Template> fontTemplateArr = getTemplatesOfType("Fonts");
        // count is a font's position among fonts that have a local path, because rows skipped by
        // continue do not advance it. It is passed to SelectedFont as the index. If the first row
        // has no path, the second row gets index 0.
        int count = 0;
        for(Template template : fontTemplateArr)
        {
            // Fonts with no stored folder are skipped, so they can neither match nor become the
            // default.
            if(TextUtils.isEmpty(template.getLocalFilePath()))
            {
                continue;
            }
            // The file path is the stored folder plus "<name>.ttf": folder "/f" and name
            // "Tamil-Regular" give "/f/Tamil-Regular.ttf". The file itself is not checked.
            File fontFile = new File(template.getLocalFilePath(),String.format("%s.%s", template.getName(),"ttf"));
            
            if(defaultSelectFont == null && template.isDefaultTemplate())
            {
            	defaultSelectFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            
            // Either the language code or the number lang selects the wanted font name, and the
            // first row in sort order that meets any branch ends the search. Three languages (hi,
            // ml, mr) map to Default-Medium. "en" also matches English-Bold in the last branch,
            // and storeFont gives English-Bold position 3 and English-Regular position 4. So when
            // both have paths, "en" reaches English-Bold first and returns it.
            if(("en".equals(languageCode) || lang == 1) && template.getName().equalsIgnoreCase("English-Regular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("te".equals(languageCode) || lang == 2) && template.getName().equalsIgnoreCase("Telugu-Regular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("hi".equals(languageCode) || lang == 3) && template.getName().equalsIgnoreCase("Default-Medium"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("ta".equals(languageCode) || lang == 4) && template.getName().equalsIgnoreCase("Tamil-Regular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("kn".equals(languageCode) || lang == 5) && template.getName().equalsIgnoreCase("KannadaBalooRegular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("ml".equals(languageCode) || lang == 6) && template.getName().equalsIgnoreCase("Default-Medium"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("bn".equals(languageCode) || lang == 7) && template.getName().equalsIgnoreCase("Bengali-Regular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("mr".equals(languageCode) || lang == 8) && template.getName().equalsIgnoreCase("Default-Medium"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("gu".equals(languageCode) || lang == 9) && template.getName().equalsIgnoreCase("NotoSansGujarati-Regular"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath()); 
            }
            else if(("en".equals(languageCode) || lang == 11111) && template.getName().equalsIgnoreCase("English-Bold"))
            {
            	retFont = new SelectedFont(count, template.getName(), fontFile.getAbsolutePath());
            }
            // Stopping at the first match keeps count equal to the index of the chosen font.
            if(retFont != null)
            {
                break;
            }
            count++;
        }
        // Null is returned when there is neither a match nor a default font with a local path, and
        // also when the database is null and no fonts come back.
        if(retFont == null && defaultSelectFont != null)
        {
        	retFont = defaultSelectFont;
        }
        return retFont;
    }
    /**
     * Returns only the raw style JSON strings of one type, in the same order as
     * getTemplatesOfType. Rows whose column is null add null entries.
     */
    public List<String> getStyleInfoOfType(String type)
    {
        if (db == null)
        {
            return new ArrayList<String>();
        }
        List<String> tempArr = new ArrayList<String>();
        String selectQuery = "SELECT "+"template_style_info"+" FROM " + "templates" + " WHERE template_type = ?"+" ORDER BY template_group_id,template_order_seq_num,template_id";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        try
        {
            while (cursor.moveToNext())
            {
            	try
            	{
            		String styleInfo = cursor.getString(cursor.getColumnIndex("template_style_info"));
            		tempArr.add(styleInfo);
            	}
            	catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            }
        }
        finally
        {
            cursor.close();
        }
        return tempArr;
    }
    /**
     * Returns the single templates row with this id, or null when none exists. Parsing follows
     * getAllTemplates, but there is no catch, so a non-numeric size or count throws out of this
     * method once the cursor is closed.
     */
    public Template getTemplate(String templateId)
    {
        if (db == null)
        {
            return null;
        }
        Template template = null;
        String selectQuery = "SELECT  "+" * "+"  FROM " + "templates" + " WHERE  template_id=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(templateId)});
        try
        {
            if (cursor.moveToNext())
            {
            	template = new Template();
                template.setId(cursor.getString(cursor.getColumnIndex("template_id")));
                template.setTemplateGroupId(cursor.getInt(cursor.getColumnIndex("template_group_id")));
                template.setTemplateGroupName(cursor.getString(cursor.getColumnIndex("template_group_name")));
                template.setName(cursor.getString(cursor.getColumnIndex("template_name")));
                template.setDescription(cursor.getString(cursor.getColumnIndex("template_description")));
                template.setImageUrl(cursor.getString(cursor.getColumnIndex("template_img_url")));
                template.setVideoUrl(cursor.getString(cursor.getColumnIndex("template_video_url")));
                template.setTemplateUrl(cursor.getString(cursor.getColumnIndex("template_url")));
                template.setConfigFileUrl(cursor.getString(cursor.getColumnIndex("template_config_url")));
                template.setIcon(cursor.getString(cursor.getColumnIndex("template_icon")));
                template.setType(cursor.getString(cursor.getColumnIndex("template_type")));
                template.setAudioUrl(cursor.getString(cursor.getColumnIndex("template_audio_url")));
                String strWidth = cursor.getString(cursor.getColumnIndex("template_width"));
                if(!TextUtils.isEmpty(strWidth))
                    template.setWidth(Integer.parseInt(strWidth));
                String strHeight = cursor.getString(cursor.getColumnIndex("template_height"));
                if(!TextUtils.isEmpty(strHeight))
                    template.setHeight(Integer.parseInt(strHeight));
                String strVideos = cursor.getString(cursor.getColumnIndex("template_num_videos"));
                if(!TextUtils.isEmpty(strVideos))
                    template.setVideos(Integer.parseInt(strVideos));
                String strPhotos = cursor.getString(cursor.getColumnIndex("template_num_images"));
                if(!TextUtils.isEmpty(strPhotos))
                    template.setPhotos(Integer.parseInt(strPhotos));
                String strTexts = cursor.getString(cursor.getColumnIndex("template_num_texts"));
                if(!TextUtils.isEmpty(strTexts))
                    template.setTexts(Integer.parseInt(strTexts));

                String strOrgId = cursor.getString(cursor.getColumnIndex("template_org_id"));
                if(!TextUtils.isEmpty(strOrgId))
                    template.setOrgId(Integer.parseInt(strOrgId));

                template.setConfigFilePath(cursor.getString(cursor.getColumnIndex("template_config_file_path")));
                template.setAudioFilePath(cursor.getString(cursor.getColumnIndex("template_audio_file_path")));
                template.setImageFilePath(cursor.getString(cursor.getColumnIndex("template_image_file_path")));
                template.setStyleInfo(cursor.getString(cursor.getColumnIndex("template_style_info")));
                template.setLocalFilePath(cursor.getString(cursor.getColumnIndex("template_local_file_path")));                
                template.setOrderSeqNum(getInt(cursor.getString(cursor.getColumnIndex("template_order_seq_num"))));
                template.setUpdatedTs(getLong(cursor.getString(cursor.getColumnIndex("template_updated_ts"))));
                int isDefault = getInt(cursor.getString(cursor.getColumnIndex("template_is_default")));

                template.setDefaultTemplate(isDefault == 1);
            }
        }
        finally
        {
            cursor.close();
        }
        return template;
    }
    /**
     * Parses one template's style JSON into a StyleInfo with Gson. The result is null when the row
     * is missing, the column is null or parsing throws. template_id is the primary key, so the
     * loop sees at most one row and the ORDER BY has no effect.
     */
    public StyleInfo getStyleInfo(String templateId)
    {
        if (db == null)
        {
            return null;
        }
        StyleInfo styleInfo = null;
        String selectQuery = "SELECT "+"template_style_info"+" FROM " + "templates" + " WHERE template_id = ?"+" ORDER BY template_group_id,template_order_seq_num,template_id";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(templateId)});
        try
        {
            while (cursor.moveToNext())
            {
            	try
            	{
            		String styleInfoStr = cursor.getString(cursor.getColumnIndex("template_style_info"));
            		Gson gson = new Gson();
            		// Gson maps the JSON keys onto StyleInfo's fields, and keys it does not know
            		// are ignored.
            		styleInfo = gson.fromJson(styleInfoStr, StyleInfo.class);
            	}
            	catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            }
        }
        finally
        {
            cursor.close();
        }
        return styleInfo;
    }
}
