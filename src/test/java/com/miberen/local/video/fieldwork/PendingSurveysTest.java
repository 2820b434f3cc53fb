/*
 * Checks that survey samples saved in the local track database reach the stub server. One path is
 * PendingSurveysActivity's retry-all button; the other is the audio and media WorkManager jobs.
 * The helpers seed data as the questionnaire would: place creates a sub-location on the server,
 * and storeSample writes a form row plus a recording of a chosen byte length. An upload is
 * detected by scanning the server's storage directory for a file of exactly that length.
 * Completion is judged by the pending list emptying or by the database rows going away.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.survey.PendingSurveysActivity;
import com.miberen.local.video.survey.trackaudio.TrackRecordedAudio;
import com.miberen.local.video.survey.trackmedia.TrackMediaFile;
import com.miberen.local.video.survey.worker.TrackSurveyAudioWorker;
import com.miberen.local.video.survey.worker.TrackSurveyAudiosJob;
import com.miberen.local.video.survey.worker.TrackSurveyMediaJob;
import com.miberen.local.video.survey.worker.TrackSurveyMediaWorker;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Survey samples kept on the device reach the server, by the profile's "pending surveys" retry
 * (the form to vposts/upsertpublicpulsesample, the recording through upload/files/list and
 * vposts/upsertpublicpulseaudiourl) and by the background audio and photo upload workers.
 */
@RunWith(AppTestRunner.class)
public class PendingSurveysTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** A sample as the questionnaire stores it: its form and, with the given size, its recording. */
    private static TrackRecordedAudio storeSample(String placeId, int audioBytes) throws Exception {
        // A fresh UUID per sample keeps this sample's form row and its recording's file name apart
        // from every other sample's.
        String sampleId = UUID.randomUUID().toString();
        JsonObject form = new JsonObject();
        form.addProperty("sampleId", sampleId);
        form.addProperty("surveyId", "1");
        form.addProperty("subLocationId", placeId);
        // Gender 2 is the value the first test counts: after retry-all, the place's
        // femaleSampleSCollected must read 1.
        form.addProperty("gender", 2);
        TrackSurveyDBProvider db = TrackSurveyDBProvider.getInstance();
        // The form row and the recording row below share the same sample id and survey "1".
        db.storeSurveyFormData(sampleId, form.toString(), TrackSurveyDBProvider.TrackFormState.UPSERT_REQUEST);
        byte[] sound = new byte[audioBytes];
        // Seeding Random with the length makes the bytes repeatable for each size. Only the length
        // matters to the server scan.
        new Random(audioBytes).nextBytes(sound);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "survey_" + sampleId + ".m4a");
        Files.write(file.toPath(), sound);
        TrackRecordedAudio audio = new TrackRecordedAudio();
        audio.setSampleId(sampleId);
        audio.setSurveyId("1");
        audio.setAudioFilePath(file.getPath());
        audio.setEpochTime(System.currentTimeMillis());
        audio.setTrackAudioState(TrackSurveyDBProvider.TrackAudioState.RECORD_END);
        db.storeRecordAudio(audio);
        return audio;
    }

    /**
     * Creates a sub-location with the given name under survey 1 through the server's upsert
     * endpoint and returns the id the server assigns. storeSample puts that id in the form's
     * subLocationId.
     */
    private static String place(String name) throws Exception {
        JsonObject place = new JsonObject();
        place.addProperty("labelName", name);
        place.addProperty("constId", "7002");
        place.addProperty("sampleSizePerLocation", "5");
        return Backend.post("cm/upsertconst/sublocations?surveyid=1", place).getAsJsonObject().get("id").getAsString();
    }

    /** Whether the server keeps a file of the given length (an uploaded recording). */
    private static boolean serverKeepsFileOf(long length) {
        // Walks every file under the directory named by the "localvideo.server.dir" system
        // property, and the stream is closed by try-with-resources. Any failure, including a null
        // path when the property is unset, is rethrown as IllegalStateException.
        try (Stream<Path> files = Files.walk(Paths.get(System.getProperty("localvideo.server.dir")))) {
            // Files are matched by length alone, so two uploads of equal size could not be told
            // apart; each test therefore uses its own byte count (23457, 12347, 31013, 17321).
            return files.anyMatch(p -> p.toFile().isFile() && p.toFile().length() == length);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void retryAllSendsFormAndRecording() throws Exception {
        Backend.signInApp("Surveyor Devi");
        String placeId = place("Chevella Bus Stand");
        // 23_457 bytes is the size looked for on the server once retry-all completes.
        TrackRecordedAudio audio = storeSample(placeId, 23_457);

        // as the profile's "pending surveys" row starts it
        Activity screen = Robolectric.buildActivity(PendingSurveysActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Backend.texts gathers the screen's texts, and the sample's row is matched as "SampleId:
        // " followed by its id.
        assertTrue("the pending sample is not listed", Backend.idleUntil(() ->
                Backend.texts(root).contains("SampleId: " + audio.getSampleId())));
        screen.findViewById(R.id.retry_all).performClick();

        // Retry-all is done when the empty-state view becomes visible. Only then are the place's
        // count and the uploaded file checked.
        assertTrue("the list still shows pending samples", Backend.idleUntil(() ->
                screen.findViewById(R.id.no_pending_surveys).getVisibility() == View.VISIBLE));
        assertEquals(1, SurveyWork.place(placeId).get("femaleSampleSCollected").getAsInt());
        assertTrue("the recording did not reach the server", serverKeepsFileOf(23_457));
    }

    @Test
    public void retryAllWithPendingPhotosReloadsTheList() throws Exception {
        Backend.signInApp("Surveyor Latha");
        TrackRecordedAudio audio = storeSample(place("Shamshabad Gate"), 12_347);
        // another sample's photos, which the media job sends rather than retry-all
        TrackMediaFile media = new TrackMediaFile();
        // Only the record is stored; no file is written at the sample_1.jpg path it lists.
        media.setSampleId(UUID.randomUUID().toString());
        media.setSurveyId("1");
        media.setMediaFiles(new ArrayList<>(java.util.Collections.singletonList(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "sample_1.jpg").getPath())));
        media.setEpochTime(System.currentTimeMillis());
        media.setTrackMediaState(TrackSurveyDBProvider.TrackMediaState.INIT);
        TrackSurveyDBProvider.getInstance().storeSurveyMediaFiles(media);
        // The finally block removes the media record by sample id and epoch time, even if an
        // assertion fails, so it does not linger as pending in the shared database.
        try {
            Activity screen = Robolectric.buildActivity(PendingSurveysActivity.class).setup().get();
            View root = screen.getWindow().getDecorView();
            assertTrue("the pending sample is not listed", Backend.idleUntil(() ->
                    Backend.texts(root).contains("SampleId: " + audio.getSampleId())));
            screen.findViewById(R.id.retry_all).performClick();

            // Here the list does not empty, because the media record stays. The check is that the
            // sent sample's row is gone and the progress bar is hidden after the reload.
            assertTrue("the sent sample is still listed", Backend.idleUntil(() ->
                    !Backend.texts(root).contains("SampleId: " + audio.getSampleId())));
            assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        } finally {
            TrackSurveyDBProvider.getInstance().deleteSurveyMediaRecord(media.getSampleId(), media.getEpochTime());
        }
    }

    @Test
    public void audioWorkerUploadsRecording() throws Exception {
        Backend.signInApp("Surveyor Ravi");
        Backend.workManager();
        TrackRecordedAudio audio = storeSample(place("Warangal Fort Gate"), 31_013);
        // as the questionnaire queues it on submit
        new TrackSurveyAudiosJob().startWork(RuntimeEnvironment.getApplication(), new Data.Builder()
                .putString("track_recorded_audio_data", new Gson().toJson(audio))
                .putString("sample_id", audio.getSampleId()).putString("survey_id", "1")
                .putLong("sample.epoch.time", audio.getEpochTime()));

        // startWork queues the audio job with the recording as Gson JSON, plus the sample id,
        // survey id and epoch time under separate keys. runQueued then runs the queued
        // TrackSurveyAudioWorker and returns its result, which must be success. The wait needs
        // both the 31013-byte file on the server and an empty audio table.
        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(TrackSurveyAudioWorker.class));
        assertTrue("the recording did not reach the server", Backend.idleUntil(() -> serverKeepsFileOf(31_013)
                && TrackSurveyDBProvider.getInstance().getAllAudioRecords().isEmpty()));
    }

    @Test
    public void mediaWorkerUploadsPhotos() throws Exception {
        Backend.signInApp("Surveyor Meena");
        Backend.workManager();
        // 17_321 random bytes, seeded with 7, are written as sample_0.jpg; that size is what the
        // server scan looks for.
        byte[] photo = new byte[17_321];
        new Random(7).nextBytes(photo);
        File file = Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "sample_0.jpg").toPath(), photo).toFile();
        // as the questionnaire stores and queues a sample's photos on submit
        TrackMediaFile media = new TrackMediaFile();
        media.setSampleId(UUID.randomUUID().toString());
        media.setSurveyId("1");
        media.setMediaFiles(new ArrayList<>(java.util.Collections.singletonList(file.getPath())));
        media.setEpochTime(System.currentTimeMillis());
        media.setTrackMediaState(TrackSurveyDBProvider.TrackMediaState.INIT);
        TrackSurveyDBProvider.getInstance().storeSurveyMediaFiles(media);
        // The media job gets the whole record as Gson JSON under one key. The worker must succeed,
        // and the wait needs both the photo on the server and no pending media rows left.
        new TrackSurveyMediaJob().startWork(RuntimeEnvironment.getApplication(),
                new Data.Builder().putString("track_survey_media_data", new Gson().toJson(media)));

        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(TrackSurveyMediaWorker.class));
        assertTrue("the photo did not reach the server", Backend.idleUntil(() -> serverKeepsFileOf(17_321)
                && TrackSurveyDBProvider.getInstance().getAllPendingSurveyMediaFiles().isEmpty()));
    }
}
