/*
 * Edits an in-memory video timeline held as a List of Scene objects, where most methods read or
 * change the first MediaObject of each scene. Timeline edits split a scene in two, insert
 * freeze-frame scenes, replace or reverse a clip, and carry backgrounds, filters, beauty settings,
 * animations and mirroring between scenes. Timing helpers turn scene durations into start/end
 * offsets through Utils.s2ms, and those offsets also drive audio-aware splitting for voice-over
 * mixing. Per-media settings live in a VideoOb tag that is created lazily, and per-scene
 * background settings live in an ExtSceneParam tag. Draft saving and restoring move state between
 * ShortVideoInfoImp, the TempVideoParams singleton and the scene list, and mEditMode is the only
 * state the instance itself keeps.
 */
package com.miberen.local.video.pro.model;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.utils.OverlappedMediaObject;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.pro.api.VEAPI;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.SelectMediaActivity;
import com.miberen.local.video.vesdk.publik.TempVideoParams;
import com.miberen.local.video.vesdk.publik.adapter.EffectsDataAdapter;
import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.model.AnimInfo;
import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.miberen.local.video.vesdk.publik.model.EffectFilterInfo;
import com.miberen.local.video.vesdk.publik.model.EffectsTag;
import com.miberen.local.video.vesdk.publik.model.ExtPicInfo;
import com.miberen.local.video.vesdk.publik.model.ExtSceneParam;
import com.miberen.local.video.vesdk.publik.model.MediaAnimParam;
import com.miberen.local.video.vesdk.publik.model.ShortVideoInfoImp;
import com.miberen.local.video.vesdk.publik.model.TransitionTagInfo;
import com.miberen.local.video.vesdk.publik.model.VideoOb;
import com.miberen.local.video.vesdk.publik.ui.edit.ThumbNailLineGrop;
import com.miberen.local.video.vesdk.publik.utils.IMediaParamImp;
import com.miberen.local.video.vesdk.publik.utils.IParamDataImp;
import com.miberen.local.video.vesdk.publik.utils.TransitionManager;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.vecore.Music;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.AspectRatioFitMode;
import com.vecore.models.EffectInfo;
import com.vecore.models.FlipType;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;
import com.vecore.models.Transition;
import com.vecore.models.TransitionType;
import com.vecore.models.VisualFilterConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no timeline of its own: every editing method works on the scene list the caller passes in
 * and changes it in place.
 */
public class VideoEditModel {

	private static final String TAG = "VideoEditModel";
	/**
	 * Editor mode ids stored in mEditMode through setEditMode and getEditMode; this class only
	 * stores the value and never branches on it.
	 */
	public static final int MODE_PREVIEW = 0;
	public static final int MODE_SPINDLE = 1;
	public static final int MODE_PROPORTION = 2;
	public static final int MODE_TEXT_STICKER = 3;
	public static final int MODE_AUDIO = 4;
	public static final int MODE_PIP = 5;
	public static final int MODE_EFFECT = 6;
	public static final int MODE_FILTER = 7;
	public static final int MODE_BACKGROUND = 8;
	private int mEditMode = MODE_PREVIEW;
	/**
	 * Threshold, in the same units as Scene.getDuration, for how close a freeze point may be to a
	 * scene edge before addFreeze stops splitting and inserts a standalone freeze scene instead.
	 */
	private final double MIN_SQ_TIME = 0.2;

	/**
	 * Splits scene i at offset currentFreezeTime and puts a freeze scene between the halves, so
	 * sceneList ends up as head at i, freeze at i+1 and tail at i+2. The tail is added at i+1
	 * first and the freeze scene is then inserted at i+1, which pushes the tail to i+2. Each media
	 * is copied twice: the head copy is trimmed to trimStart..trimStart+freeze and the tail copy
	 * starts there. If building the freeze media throws, only head and tail remain.
	 */
	private void addFreezeMedia(Scene scene, float currentFreezeTime, int time, List<Scene> sceneList, int i, EffectFilterInfo effectFilterInfo) {
		ArrayList<MediaObject> first = new ArrayList<MediaObject>();
		ArrayList<MediaObject> body = new ArrayList<MediaObject>();
		for (MediaObject mediaObject : scene.getAllMedia()) {
			if (mediaObject == null) {
				continue;
			}
			MediaObject object = mediaObject.copy();
			object.setTimeRange(object.getTrimStart(), object.getTrimStart() + currentFreezeTime);
			object.setAngle(mediaObject.getAngle());
			object.setEffectInfos(mediaObject.getEffectInfos());
			object.setSpeed(mediaObject.getSpeed());
			first.add(object);
			MediaObject object1 = mediaObject.copy();
			object1.setAngle(mediaObject.getAngle());
			object1.setEffectInfos(mediaObject.getEffectInfos());
			object1.setSpeed(mediaObject.getSpeed());
			float timeRangeEnd = object1.getTrimEnd();
			// Images take the tail end from the scene timing instead of their trim end; the time
			// argument is used as a scene index here, and the lookup runs before sceneList is
			// changed below.
			if (Utils.isImage(object1)) {
				int[] ints = getIndexTime(time, sceneList);
				timeRangeEnd = Utils.ms2s(ints[1]);
			}
			object1.setTimeRange(object.getTrimStart() + currentFreezeTime, timeRangeEnd);
			body.add(object1);
		}
		Scene second = null;
		Scene original = null;
		Scene newScene = null;
		second = VirtualVideo.createScene();
		copySceneBackgroundByFreeze(scene, second);
		for (MediaObject mediaObject : first) {
			second.addMedia(mediaObject);
		}
		// The head replaces the original scene at the same index, so the scene object passed in is
		// no longer in the list.
		sceneList.set(i, second);

		original = VirtualVideo.createScene();
		copySceneBackgroundByFreeze(scene, original);
		for (MediaObject mediaObject : body) {
			original.addMedia(mediaObject);
		}
		sceneList.add(i + 1, original);
		try {
			newScene = VirtualVideo.createScene();
			// The freeze scene holds one media built from the effect's freeze path, given the
			// effect's duration and one EffectInfo tagged with a fresh effect id.
			MediaObject object2 = new MediaObject(effectFilterInfo.getFreeZePath());
			object2.setIntrinsicDuration(effectFilterInfo.getDuration());
			EffectInfo effectInfo = new EffectInfo(effectFilterInfo.getCoreFilterId());
			effectInfo.setTag(new EffectsTag(effectFilterInfo.getFile(), effectFilterInfo.getName(), effectFilterInfo.getType(), Utils.getEffectId()));
			ArrayList<EffectInfo> infos = new ArrayList<EffectInfo>();
			infos.add(effectInfo);
			object2.setEffectInfos(infos);
			object2.setClearImageDefaultAnimation(true);
			newScene.addMedia(object2);
			sceneList.add(i + 1, newScene);
		} catch (InvalidArgumentException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Records filterSortId, filterIndex and lookupConfig in each media's IMediaParamImp, creating
	 * the VideoOb tag or the param object when they are missing. It changes only the stored
	 * parameters and never calls changeFilterList, so the rendered filters stay as they are. A
	 * null scene or a null media list does nothing.
	 */
	private void applyMediaFilter(Scene scene, String filterSortId, int filterIndex, VisualFilterConfig lookupConfig) {
		if (scene != null) {
			List<MediaObject> allMedia = scene.getAllMedia();
			if (allMedia != null) {
				int size = allMedia.size();
				for (int i = 0; i < size; i++) {
					MediaObject object = allMedia.get(i);
					Object obj = object.getTag();
					if (obj instanceof VideoOb) {
						VideoOb videoOb = (VideoOb) obj;
						IMediaParamImp param = videoOb.getMediaParamImp();
						if (param != null) {
							param.setFilterSortId(filterSortId);
							param.setFilterIndex(filterIndex);
							param.setLookupConfig(lookupConfig);
						} else {
							videoOb.setMediaParamImp(new IMediaParamImp(filterSortId, filterIndex, lookupConfig));
						}
					} else {
						VideoOb videoOb = new VideoOb(object);
						videoOb.setMediaParamImp(new IMediaParamImp(filterSortId, filterIndex, lookupConfig));
						object.setTag(videoOb);
					}
				}
			}
		}
	}

	/**
	 * Gives the new scene the same kind of background as the source scene, and requires at least
	 * one media in the source scene for the blur check.
	 */
	private void copySceneBackgroundByFreeze(Scene scene, Scene second) {
		if (scene.getBackground() != null) {
			// A background whose path matches the scene's first media is treated as the blurred
			// copy of that media, and is rebuilt as a new MediaObject that keeps a copy of its
			// filter list.
			if (isBGBlur(scene.getBackground(), scene.getAllMedia().get(0))) {
				try {
					MediaObject object = new MediaObject(scene.getBackground());
					object.changeFilterList(new ArrayList<VisualFilterConfig>(scene.getBackground().getFilterList()));
					second.setBackground(object);
				} catch (InvalidArgumentException e) {
					e.printStackTrace();
				}
			} else {
				second.setBackground(scene.getBackground().copy());
			}
		} else {
			// Without a background media, only the background colour is carried over.
			second.setBackground(scene.getBackgroundColor());
		}
	}

	/**
	 * Splits one media into timeline pieces at voice-over audio boundaries, with each piece as a
	 * fresh MediaObject from the same path and speed. Part bounds are shifted by startTimeline so
	 * each piece is relative to the clip. Example: startTimeline 10 with a part 13..16 gives time
	 * range and timeline range 3..6. startTrim and endTrim are not read. If there are no parts, or
	 * every piece fails to build, the list holds the original media alone.
	 */
	private List<MediaObject> getMediaObjects(MediaObject mediaObject, int startTimeline, int endTimeline, int startTrim, int endTrim, List<AudioInfo> audios) {
		int newStart = startTimeline;
		List<MediaObject> mediaObjectList = new LinkedList<>();
		List<OverlappedMediaObject> mediaParts = getMediaParts(startTimeline, endTimeline, audios);
		if (!CollectionUtils.isEmpty(mediaParts)) {
			for (OverlappedMediaObject media : mediaParts) {
				try {
					MediaObject object = new MediaObject(mediaObject.getMediaPath());
					object.setSpeed(mediaObject.getSpeed());
					int itemStart = media.getStart();
					int itemEnd = media.getEnd();
					itemStart = itemStart - newStart;
					itemEnd = itemEnd - newStart;
					object.setTimeRange(itemStart, itemEnd);
					object.setTimelineRange(itemStart, itemEnd);
					// Type 2 parts lie under voice-over audio, so their original sound is muted
					// with a mix factor of 0.
					if (media.getTypeId() == 2) {
						object.setMixFactor(0);
					}
					object.setTag(null);
					mediaObjectList.add(object);
				} catch (java.lang.Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (CollectionUtils.isEmpty(mediaObjectList)) {
			mediaObjectList.add(mediaObject);
		}
		return mediaObjectList;
	}

	/**
	 * Cuts the integer range start..end at every audio timeline start or end that falls inside it,
	 * skipping audio with type id 4, then gives each part a type. A part gets type 2 when an audio
	 * starts exactly at the part's start, or when the part lies fully inside one audio interval;
	 * otherwise it gets type 1. It returns null when audios is null or empty.
	 */
	private List<OverlappedMediaObject> getMediaParts(int start, int end, List<AudioInfo> audios) {
		List<OverlappedMediaObject> newList = null;
		List<Integer> audioList = null;
		Map<Integer, Integer> audioMap = null;
		if (CollectionUtils.isEmpty(audios)) {
			return newList;
		}
		audioList = new LinkedList<>();
		audioMap = new TreeMap<>();
		for (AudioInfo audio : audios) {
			Music music = audio.getmMusic();
			if (music != null && audio.getAudioTypeId() != 4) {
				audioList.add((int) music.getTimelineStart());
				audioList.add((int) music.getTimelineEnd());
				audioMap.put((int) music.getTimelineStart(), (int) music.getTimelineEnd());
			}
		}
		int oldStart = start;
		newList = new LinkedList<>();
		// Example: start 0, end 10 and one audio at 3..6 produce cuts at 3 and 6, which give parts
		// 0..3, 3..6 and 6..10. A boundary equal to start adds no empty part, because oldStart
		// then equals min.
		for (int i = start; i <= end; i++) {
			if (audioList.contains(i)) {
				int min = Math.min(i, end);
				if (oldStart != min) {
					newList.add(new OverlappedMediaObject(oldStart, min, 1));
					oldStart = i;
				}
			}
		}
		// The final piece after the last boundary is added only when it has a positive length.
		if (oldStart < end) {
			newList.add(new OverlappedMediaObject(oldStart, end, 1));
		}
		for (OverlappedMediaObject object : newList) {
			// Continuing the example: 0..3 and 6..10 get type 1, while 3..6 gets type 2 because an
			// audio starts at 3. Since audioMap is a TreeMap keyed by start, two audios that start
			// at the same time keep only the last end.
			if (audioMap.get(object.getStart()) == null && !isVideoInMusicInterval(object.getStart(), object.getEnd(), audioMap)) {
				object.setTypeId(1);
			} else {
				object.setTypeId(2);
			}
		}
		return newList;
	}

	/**
	 * Returns true when both media share a media path, which is how a background made from the
	 * clip itself (a blurred copy) is told apart from an image or colour background.
	 */
	private boolean isBGBlur(MediaObject background, MediaObject video) {
		if (background == null || video == null) {
			return false;
		}
		return TextUtils.equals(background.getMediaPath(), video.getMediaPath());
	}

	/**
	 * Returns true when the shown angle, taken modulo 360, lies within 45 degrees of 90 or of 270.
	 * Example: 100 gives |100-90| = 10, so true; 180 gives 90 and then |180-270| = 90, so false.
	 */
	private boolean isLand(MediaObject media) {
		int angle = media.getShowAngle() % 360;
		if (Math.abs(angle - 90) > 45) {
			angle = angle - 270;
			if (Math.abs(angle) > 45) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True only when one music interval contains both ends of the part, with inclusive bounds from
	 * isBetween.
	 */
	private boolean isVideoInMusicInterval(int start, int end, Map<Integer, Integer> audioMap) {
		for (Map.Entry<Integer, Integer> entry : audioMap.entrySet()) {
			int musicStart = entry.getKey();
			int musicEnd = entry.getValue();
			if (isBetween(start, musicStart, musicEnd) && isBetween(end, musicStart, musicEnd)) {
				return true;
			}
		}
		return false;
	}

	private boolean isBetween(int startTime, float startTime2, float endTime2) {
		return (startTime >= startTime2 && startTime <= endTime2);
	}

	/**
	 * Walks the running total of scene durations to find the scene that contains
	 * currentFreezeTime, where dt is the offset inside that scene. Example: durations 3 and 5 with
	 * freeze at 4 reach scene 1 with dt = 4 + 5 - 8 = 1, which is far from both edges, so the
	 * scene is split. Freeze at 7.9 gives dt 4.9, which leaves 0.1 at the end, so a freeze scene
	 * is inserted after it. The method returns true once a scene is found, even if building the
	 * freeze media threw, and false when the time is at or past the total duration.
	 */
	public boolean addFreeze(List<Scene> sceneList, float currentFreezeTime, ThumbNailLineGrop mThumbNailLineGrop, int time, EffectFilterInfo effectFilterInfo) {
		// add freeze
		float currentTime = 0;
		int count = sceneList.size();
		Scene newScene = null;
		for (int i = 0; i < count; i++) {
			Scene scene = sceneList.get(i);
			currentTime += scene.getDuration();
			if (currentFreezeTime < currentTime) {
				float dt = currentFreezeTime + scene.getDuration() - currentTime;
				if (dt <= MIN_SQ_TIME || scene.getDuration() - dt <= MIN_SQ_TIME) {
					try {
						newScene = VirtualVideo.createScene();
						MediaObject object2 = new MediaObject(effectFilterInfo.getFreeZePath());
						object2.setIntrinsicDuration(effectFilterInfo.getDuration());
						EffectInfo effectInfo = new EffectInfo(effectFilterInfo.getCoreFilterId());
						effectInfo.setTag(new EffectsTag(effectFilterInfo.getFile(), effectFilterInfo.getName(), effectFilterInfo.getType(), Utils.getEffectId()));
						ArrayList<EffectInfo> infos = new ArrayList<EffectInfo>();
						infos.add(effectInfo);

						object2.setEffectInfos(infos);
						object2.setClearImageDefaultAnimation(true);
						newScene.addMedia(object2);
						// When the scene is short enough that both edge tests hold, the end test
						// wins and the freeze goes after the scene. Here the thumbnail strip gets
						// the same index as sceneList to keep the two in step.
						if (scene.getDuration() - dt <= MIN_SQ_TIME) {
							sceneList.add(i + 1, newScene);
							mThumbNailLineGrop.addScene(i + 1, newScene);
						} else {
							sceneList.add(i, newScene);
							mThumbNailLineGrop.addScene(i, newScene);
						}
					} catch (InvalidArgumentException ex) {
						ex.printStackTrace();
					}
				} else {
					// The split path changes only sceneList.
					addFreezeMedia(scene, dt, time, sceneList, i, effectFilterInfo);
				}

				return true;
			}
		}
		return false;
	}

	/**
	 * Copies the animation and animation parameters of media onto every other media in every
	 * scene, and tags untagged media with a new VideoOb. The tag of media must be a VideoOb whose
	 * animParam is not null, because the param is copied without a check. The first setAnimation
	 * call runs for every media, and the second only when media has an AnimInfo. Each media gets
	 * its own copy of the param and info.
	 */
	public void applyAnimOther(List<Scene> sceneList, MediaObject media) {
		VideoOb videoOb = (VideoOb) media.getTag();
		AnimInfo animInfo = videoOb.getAnimInfo();
		MediaAnimParam animParam = videoOb.getAnimParam();
		Object obj = null;
		VideoOb oldVideoOb = null;
		for (Scene scene : sceneList) {
			for (MediaObject mediaObject : scene.getAllMedia()) {
				if (mediaObject == media) {
					continue;
				}
				obj = mediaObject.getTag();
				if (obj instanceof VideoOb) {
					oldVideoOb = (VideoOb) obj;
				} else {
					oldVideoOb = VideoOb.createVideoOb(mediaObject.getMediaPath());
					mediaObject.setTag(oldVideoOb);
				}
				mediaObject.setAnimation(2, 0, false, 0);
				if (animInfo != null) {
					mediaObject.setAnimation(1, animInfo.getAnimId(), animInfo.isApplyScreen(), animParam.getAnimationDuration());
				}
				oldVideoOb.setAnimParam(animParam.copy());
				if (animInfo != null) {
					oldVideoOb.setAnimInfo(animInfo.copy());
				}
			}
		}

	}

	/**
	 * Applies a beauty setting to the first media of each scene, but only when that media already
	 * has a VideoOb tag. Each scene gets its own copy of skinBeauty, so the scenes do not share
	 * one mutable object. Any filter with id 65549 is removed before the copy is appended, so
	 * repeated calls replace the setting instead of stacking it.
	 */
	public void applyBeautyList(List<Scene> sceneList, VisualFilterConfig.SkinBeauty skinBeauty) {
		int size = sceneList.size();
		Scene scene = null;
		MediaObject mediaObject;
		Object obj = null;
		VisualFilterConfig.SkinBeauty bty = null;
		for (int i = 0; i < size; i++) {
			scene = sceneList.get(i);
			mediaObject = scene.getAllMedia().get(0);
			bty = skinBeauty.copy();
			obj = mediaObject.getTag();
			if (obj instanceof VideoOb) {
				try {
					IMediaParamImp param = getMediaParamImp(mediaObject);
					List<VisualFilterConfig> filterList = mediaObject.getFilterList();
					VisualFilterConfig config = getVisualFilterConfig(filterList, 65549);
					if (config != null) {
						filterList.remove(config);
					}
					mediaObject.changeFilterList(applyListFilter(bty, filterList));
					param.setBeauty(bty);
				} catch (InvalidArgumentException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Builds a new list from list with cfg appended last; the input list is not changed, and null
	 * inputs are skipped.
	 */
	public List<VisualFilterConfig> applyListFilter(VisualFilterConfig cfg, List<VisualFilterConfig> list) {
		List<VisualFilterConfig> filters = new ArrayList<VisualFilterConfig>();
		if (list != null && list.size() > 0) {
			filters.addAll(list);
		}
		if (cfg != null) {
			filters.add(cfg);
		}
		return filters;
	}

	/**
	 * Toggles the horizontal flip when mirror is true and the vertical flip when it is false,
	 * moving the clip rectangle to match. For media shown at about 90 or 270 degrees (isLand), the
	 * request is inverted, so a mirror acts on the other source axis.
	 */
	public void applyMirror(boolean mirror, MediaObject media) {
		boolean changeClip = isLand(media);
		if (changeClip) {
			mirror = !mirror;
		}
		FlipType flipType = media.getFlipType();
		// Horizontal mirror of the clip: left becomes width - right. Example: width 1000 with left
		// 100 and right 400 gives left 600 and right 900. The rectangle is moved on every change
		// of the horizontal bit, but for the VH to V and V to VH changes only when the media is
		// rotated.
		if (mirror) {
			//mirror
			Rect rect = media.getClipRect();
			if (FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_VERTICAL);
				if (changeClip) {
					int ss = rect.left;
					rect.left = media.getWidth() - rect.right;
					rect.right = media.getWidth() - ss;
				}
			} else if (FlipType.FLIP_TYPE_HORIZONTAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_NONE);
				int ss = rect.left;
				rect.left = media.getWidth() - rect.right;
				rect.right = media.getWidth() - ss;
			} else if (FlipType.FLIP_TYPE_VERTICAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL);
				if (changeClip) {
					int ss = rect.left;
					rect.left = media.getWidth() - rect.right;
					rect.right = media.getWidth() - ss;
				}
			} else {
				media.setFlipType(FlipType.FLIP_TYPE_HORIZONTAL);
				int ss = rect.left;
				rect.left = media.getWidth() - rect.right;
				rect.right = media.getWidth() - ss;
			}
		} else {
			//no mirror
			Rect rect = media.getClipRect();
			if (FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_HORIZONTAL);
			} else if (FlipType.FLIP_TYPE_VERTICAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_NONE);
				int temp = media.getHeight() - rect.bottom;
				rect.bottom = media.getHeight() - rect.top;
				rect.top = temp;
			} else if (FlipType.FLIP_TYPE_HORIZONTAL == flipType) {
				media.setFlipType(FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL);
			} else {
				media.setFlipType(FlipType.FLIP_TYPE_VERTICAL);
				int temp = media.getHeight() - rect.bottom;
				rect.bottom = media.getHeight() - rect.top;
				rect.top = temp;
			}
		}
		// Called after the flip type is set, so the new flip and clip take effect on the media.
		media.refresh();
	}

	/**
	 * Stores the lookup in the media's param, creating tag and param if needed, then rebuilds the
	 * whole filter list from that param, so other settings kept in the param stay in place.
	 */
	public void changeFilterList(MediaObject mediaObject, VisualFilterConfig lookupConfig) {
		IMediaParamImp param = getMediaParamImp(mediaObject);
		param.setLookupConfig(lookupConfig);
		try {
			mediaObject.changeFilterList(Utils.getFilterList(param));
		} catch (InvalidArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-null currentScene wins, and the list is used only when there is no current scene.
	 */
	public void clearMediaFilter(Scene currentScene, List<Scene> sceneList, String filterSortId, int filterIndex, VisualFilterConfig lookupConfig) {
		if (currentScene != null) {
			applyMediaFilter(currentScene, filterSortId, filterIndex, lookupConfig);
		} else if (sceneList != null) {
			for (Scene s : sceneList) {
				applyMediaFilter(s, filterSortId, filterIndex, lookupConfig);
			}
		}
	}

	/**
	 * Tags untagged media with a VideoOb whose three start/end pairs all equal the current trim
	 * range; existing tags are left as they are.
	 */
	public void fixMediaTag(MediaObject media, int typeId, ExtPicInfo extPicInfo) {
		if (media.getTag() == null) {
			media.setTag(new VideoOb(media.getTrimStart(), media.getTrimEnd(), media.getTrimStart(), media.getTrimEnd(), media.getTrimStart(), media.getTrimEnd(), typeId, extPicInfo, 0));
		}
	}

	/**
	 * Finds the scene by identity, not equals; when it is absent the result is sceneList.size(),
	 * one past the last index.
	 */
	public int getCurrentScene(List<Scene> sceneList, Scene scene) {
		int i = 0;
		for (Scene s : sceneList) {
			if (s == scene) {
				return i;
			}
			i++;
		}
		return i;
	}

	/**
	 * Returns the index of the first scene whose cumulative end, taken through Utils.s2ms, is
	 * greater than currentClipTime. Example: s2ms durations 3000 and 5000 with clip time 3000 give
	 * index 1. An empty list gives -1, because index starts at 0 and is then capped at size - 1.
	 */
	public int getCurrentSceneIndex(List<Scene> sceneList, int currentClipTime) {
		int time = 0;
		// past the end falls back to the last scene
		int index = sceneList.size();
		int size = sceneList.size();
		Scene scene;
		for (int i = 0; i < size; i++) {
			scene = sceneList.get(i);
			time += Utils.s2ms(scene.getDuration());
			if (currentClipTime < time) {
				index = i;
				break;
			}
		}

		index = Math.min(index, size - 1);
		return index;
	}

	public int getEditMode() {
		return mEditMode;
	}

	/**
	 * Total timeline length through Utils.s2ms, where each transition overlaps its scene and
	 * subtracts the smaller of the scene and transition durations. Example: scenes of 3000 and
	 * 5000 with a 1000 transition on the second give 7000. Blink-white and null transitions
	 * subtract nothing.
	 */
	public int getEditingMediasDuration(List<Scene> sceneList) {
		int time = 0;
		int size = sceneList.size();
		Scene scene;
		Transition transition = null;
		for (int i = 0; i < size; i++) {
			scene = sceneList.get(i);
			transition = scene.getTransition();
			if (transition != null) {
				TransitionType type = transition.getType();
				if (type != TransitionType.TRANSITION_BLINK_WHITE && type != TransitionType.TRANSITION_BLINK_WHITE && type != TransitionType.TRANSITION_NULL) {
					time -= scene.getDuration() < transition.getDuration() ? Utils.s2ms(scene.getDuration()) : Utils.s2ms(transition.getDuration());
				}
			}
			time += Utils.s2ms(scene.getDuration());
		}
		return time;
	}

	/**
	 * Returns {start, end} of scene idx as Utils.s2ms sums, with idx clamped to 0..size-1.
	 * Example: durations 3000, 5000 and idx 1 give {3000, 8000}. The idx >= size branch is reached
	 * only for an empty list, which gives {0, 0}.
	 */
	public int[] getIndexTime(int idx, List<Scene> sceneList) {
		idx = Math.max(0, Math.min(idx, sceneList.size() - 1));
		int start = 0;
		for (int i = 0; i < idx; i++) {
			start += Utils.s2ms(sceneList.get(i).getDuration());
		}
		if (idx >= sceneList.size()) {
			return new int[]{start, start};
		}
		return new int[]{start, start + Utils.s2ms(sceneList.get(idx).getDuration())};
	}

	/**
	 * Never returns null: the VideoOb tag and its IMediaParamImp are created and attached when
	 * missing, so changes to the result are kept on the media. Any non-VideoOb tag is replaced.
	 */
	public IMediaParamImp getMediaParamImp(MediaObject mediaObject) {
		Object obj = mediaObject.getTag();
		IMediaParamImp mediaParam = null;
		if (obj instanceof VideoOb) {
			VideoOb ob = (VideoOb) obj;
			mediaParam = ob.getMediaParamImp();
			if (mediaParam == null) {
				mediaParam = new IMediaParamImp();
				ob.setMediaParamImp(mediaParam);
			}
		} else {
			VideoOb ob = new VideoOb(mediaObject);
			mediaParam = new IMediaParamImp();
			ob.setMediaParamImp(mediaParam);
			mediaObject.setTag(ob);
		}
		return mediaParam;
	}

	/**
	 * Matches by exact float equality, so only ratios computed with the same float expressions hit
	 * a named label, and any other value falls back to the string resource.
	 */
	public String getProportionText(Context context, float projectRatio) {
		String text = "";
		if (projectRatio == 1f) {
			text = "1:1";
		} else if (projectRatio == 0.75f) {
			text = "3:4";
		} else if (projectRatio == 4f / 3f) {
			text = "4:3";
		} else if (projectRatio == 16f / 9f) {
			text = "16:9";
		} else if (projectRatio == 9f / 16f) {
			text = "9:16";
		} else {
			text = context.getString(R.string.size_text);
		}
		return text;
	}

	/**
	 * Sum of the durations of the scenes before index, through Utils.s2ms, with index capped at
	 * size - 1; an index of 0 or less gives 0.
	 */
	public int getSceneTimeLineFrom(List<Scene> sceneList, int index) {
		index = Math.min(index, sceneList.size() - 1);
		int timline = 0;
		for (int i = 0; i < index; i++) {
			timline += Utils.s2ms(sceneList.get(i).getDuration());
		}
		return timline;
	}

	/**
	 * Returns the first config with the given id, or null for a null or empty list or no match.
	 */
	public VisualFilterConfig getVisualFilterConfig(List<VisualFilterConfig> filterList, int id) {
		if (filterList != null && filterList.size() != 0) {
			for (VisualFilterConfig cfg : filterList) {
				if (cfg.getId() == id) {
					return cfg;
				}
			}
		}
		return null;
	}

	/**
	 * Builds a separate VirtualVideo from scene copies with their effects and transitions removed,
	 * so cover snapshots show plain frames and the scene objects in sceneList are left as they
	 * are. saveDraft releases the result after use.
	 */
	public VirtualVideo initSnapshotEditorImp(List<Scene> sceneList) {
		VirtualVideo virtualVideo = new VirtualVideo();
		for (Scene scene : sceneList) {
			Scene sc = scene.copy();
			List<MediaObject> list = sc.getAllMedia();
			int size = list.size();
			for (int j = 0; j < size; j++) {
				list.get(j).setEffectInfos(null);
			}
			sc.setTransition(null);
			virtualVideo.addScene(sc);
		}
		return virtualVideo;
	}

	/**
	 * Rebuilds sceneList for export mixing. Teaser and trailer scenes set their teaser or trailer
	 * media to mix factor 250 and are copied. When voice-over muting is on and audio exists, other
	 * scenes are cut into one copy per getMediaParts piece, each trimmed by the piece offset and
	 * given that piece's mix factor. Otherwise a scene is copied as is. The list is replaced only
	 * when at least one scene was produced.
	 */
	public void mixVoiceBgMusic(List<Scene> sceneList) {
		List<Scene> scenes = new ArrayList<Scene>();
		float time = 0f;
		for (Scene scene : sceneList) {
			List<AudioInfo> audios = TempVideoParams.getInstance().getAudios();
			if (Util.isTeaserOrTrailer(scene)) {
				if (!CollectionUtils.isEmpty(scene.getAllMedia())) {
					for (MediaObject media : scene.getAllMedia()) {
						if (media != null) {
							if (Util.isTeaser(media) || Util.isTrailer(media)) {
								media.setMixFactor(250);
								scenes.add(scene.copy());
							}
						}
					}
				}
			} else {
				MediaObject mediaObject = scene.getAllMedia().get(0);
				List<MediaObject> mediaObjects = new LinkedList<>();
				if (Util.skipVolumeOnVoiceOver() && !CollectionUtils.isEmpty(TempVideoParams.getInstance().getAudios())) {
					if (!Util.isTeaserOrTrailer(scene)) {
						int startTime = (int) (time + 0);
						// The start is the running total of scene durations cast to int, and the
						// end adds the media's own duration.
						int endTime = (int) (startTime + mediaObject.getDuration());
						mediaObjects = getMediaObjects(mediaObject, startTime, endTime, (int) mediaObject.getTrimStart(), (int) mediaObject.getTrimEnd(), audios);
						for (MediaObject object : mediaObjects) {
							Scene cScene = scene.copy();
							MediaObject media = cScene.getAllMedia().get(0);
							// Piece times are relative to the clip, so they are added to the
							// copy's trim start to get source times. Example: trim start 2 with
							// piece 3..6 gives range 5..8.
							float rs = media.getTrimStart() + object.getTrimStart();
							float re = media.getTrimStart() + object.getTrimEnd();
							cScene.getAllMedia().get(0).setTimeRange(rs, re);
							cScene.getAllMedia().get(0).setMixFactor(object.getMixFactor());
							scenes.add(cScene);
						}
						endTime = (int) (startTime + mediaObject.getDuration());
					} else {
						scenes.add(scene.copy());
					}
				} else {
					scenes.add(scene.copy());
				}
			}
			time += scene.getDuration();
			if (Util.isProcessedVideo(scene)) {
				com.miberen.local.video.utils.Utils.trackPost(scene);
			}
		}

		if (!CollectionUtils.isEmpty(scenes)) {
			sceneList.clear();
			sceneList.addAll(scenes);
		}
	}

	/**
	 * Opens media selection at position index, passing 1 for the main track and 2 otherwise.
	 */
	public void onReplace(Context context, boolean isMain, int index) {
		if (isMain) {
			SelectMediaActivity.replaceMedia(context, 1, false, index);
		} else {
			SelectMediaActivity.replaceMedia(context, 2, false, index);
		}
	}

	/**
	 * Builds a new scene around the replacement media, carrying over effects, alpha, mix factor,
	 * speed, show rectangle and angle from the old first media. An old image also passes on its
	 * intrinsic duration and the range 0..old duration, so the replacement keeps the old length. A
	 * background made from the old media is rebuilt from the new path with the old filters and the
	 * new angle; any other background media is reused, and otherwise the colour is copied.
	 */
	public Scene onReplaceResult(Scene oldScene, MediaObject object) {
		Scene scene = null;
		MediaObject oldMediaObject = oldScene.getAllMedia().get(0);
		boolean image = oldMediaObject.getMediaType() == MediaType.MEDIA_IMAGE_TYPE;
		object.setEffectInfos(oldMediaObject.getEffectInfos());
		object.setAlpha(oldMediaObject.getAlpha());
		object.setMixFactor(oldMediaObject.getMixFactor());
		object.setSpeed(oldMediaObject.getSpeed());
		object.setShowRectF(oldMediaObject.getShowRectF());
		object.setShowAngle(oldMediaObject.getShowAngle());
		if (image) {
			object.setIntrinsicDuration(oldMediaObject.getIntrinsicDuration());
			object.setTimeRange(0, oldMediaObject.getDuration());
		}
		scene = VirtualVideo.createScene();
		if (oldScene.getBackground() != null && oldScene.getBackground().getMediaPath().equals(oldMediaObject.getMediaPath())) {
			try {
				MediaObject newObject = new MediaObject(object.getMediaPath());
				newObject.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO);
				newObject.changeFilterList(oldScene.getBackground().getFilterList());
				newObject.setShowAngle(object.getShowAngle());
				scene.setBackground(newObject);
			} catch (InvalidArgumentException e) {
				e.printStackTrace();
			}
		} else if (oldScene.getBackground() != null) {
			scene.setBackground(oldScene.getBackground());
		} else {
			scene.setBackground(oldScene.getBackgroundColor());
		}
		scene.addMedia(object);
		return scene;
	}

	/**
	 * Splits scene in place at currentClipTime: scene keeps the first part and a copy becomes the
	 * second. Example: trim 2..10 split at 3 gives 2..5 and 5..10. The copy is made before the
	 * transition is cleared, so only the second half keeps the transition. time is used as the
	 * scene index for getIndexTime and for the list updates, and must be where scene sits.
	 */
	public void onSplit(Scene scene, float currentClipTime, int time, List<Scene> sceneList) {
		// split
		Scene originalScene = scene.copy();
		MediaObject mediaObject = scene.getAllMedia().get(0);
		MediaObject firstMedia = mediaObject;
		scene.setTransition(null);
		firstMedia.setTimeRange(firstMedia.getTrimStart(), firstMedia.getTrimStart() + currentClipTime);
		MediaObject secondMedia = originalScene.getAllMedia().get(0);
		float timeRangeEnd = secondMedia.getTrimEnd();
		// For images the second part runs to the end of the scene timing and not to the trim end.
		if (com.miberen.local.video.vesdk.publik.utils.Utils.isImage(secondMedia.copy())) {
			int[] ints = getIndexTime(time, sceneList);
			timeRangeEnd = Utils.ms2s(ints[1]);
		}
		secondMedia.setTimeRange(secondMedia.getTrimStart() + currentClipTime, timeRangeEnd);
		// same bg
		MediaObject bg = scene.getBackground();
		if (bg != null) {
			// A background made from the clip itself is copied and trimmed to the second part's
			// range so it stays in step with the clip.
			if (isBGBlur(scene.getAllMedia().get(0), bg)) {
				MediaObject newBg = bg.copy();
				newBg.setTimeRange(secondMedia.getTrimStart(), secondMedia.getTrimEnd());
				originalScene.setBackground(newBg);

			} else {
				originalScene.setBackground(bg.copy());
			}
		} else {
			originalScene.setBackground(scene.getBackgroundColor());
		}
		// The first half goes back at index time and the second half right after it, which shifts
		// later scenes by one.
		sceneList.set(time, scene);
		sceneList.add(time + 1, originalScene);
	}

	/**
	 * Carries the old scene's background settings over to the reversed scene. Blur comes first,
	 * when it is not -1 and the old scene had a background, then colour when it is not -1 or
	 * Integer.MIN_VALUE (no colour), then an image path. The blurred background is built from the
	 * reversed media itself.
	 */
	public void processReverseResult(Context context, Scene oldScene, Scene scene) {

		// The new scene takes the old scene's ExtSceneParam tag object itself.
		Object extSceneParam = oldScene.getTag();
		MediaObject mediaObject = scene.getAllMedia().get(0);
		ExtSceneParam sceneParam = null;
		if (extSceneParam instanceof ExtSceneParam) {
			sceneParam = (ExtSceneParam) extSceneParam;
			ExtSceneParam extSceneParam2 = new ExtSceneParam();
			extSceneParam2.setAngle(sceneParam.getAngle());
			String bgPath = sceneParam.getBgPath();
			int color = sceneParam.getColor();
			float blur = sceneParam.getBgBlur();
			extSceneParam2.setBgPath(bgPath);
			extSceneParam2.setBgBlur(blur);
			extSceneParam2.setColor(color);
			scene.setTag(sceneParam);
			MediaObject bg = oldScene.getBackground();
			if (blur != -1.0f && bg != null) {
				try {

					MediaObject bgmediaObject = new MediaObject(mediaObject.getMediaPath());
					bgmediaObject.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO);
					bgmediaObject.setTimeRange(mediaObject.getTrimStart(), mediaObject.getTrimEnd());
					bgmediaObject.setClipRectF(mediaObject.getClipRectF());
					bgmediaObject.setShowAngle(Utils.getBGShowAngle(mediaObject.getShowAngle()));
					bgmediaObject.setFlipType(mediaObject.getFlipType());
					bgmediaObject.changeFilter(65548, blur);
					scene.setBackground(bgmediaObject);
				} catch (InvalidArgumentException e) {
					e.printStackTrace();
				}
			} else if (color != -1 && color != Integer.MIN_VALUE) {
				scene.setBackground(color);
			} else if (!TextUtils.isEmpty(bgPath)) {
				try {
					MediaObject bgMedia = new MediaObject(context, bgPath);
					bgMedia.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO_EXPANDING);
					scene.setBackground(bgMedia);
				} catch (InvalidArgumentException e) {
					e.printStackTrace();
				}
			}

		}
		// The reversed media must carry a VideoOb tag, since its param is read without a type
		// check; the filters from that param are then applied at scene level.
		Object obj = mediaObject.getTag();
		VideoOb videoOb = (VideoOb) obj;
		IMediaParamImp param = videoOb.getMediaParamImp();
		if (param != null) {
			try {
				scene.changeFilterList(Utils.getFilterList(param));
			} catch (InvalidArgumentException e) {
				e.printStackTrace();
			}
		}
		// Animation groups are read from the old scene's first media and added to the reversed
		// media.
		mediaObject = oldScene.getAllMedia().get(0);
		if (mediaObject.getAnimGroupList() != null && mediaObject.getAnimGroupList().size() > 0) {
			int size = mediaObject.getAnimGroupList().size();
			for (int i = 0; i < size; i++) {
				scene.getAllMedia().get(0).addAnimationGroup(mediaObject.getAnimGroupList().get(i));
			}
		}
	}

	/**
	 * Collects freeze effects from the first media of each scene as new EffectInfos, each spanning
	 * its whole scene on the timeline. Example: durations 3 and 2 with a freeze on the second give
	 * range 3..5. Effects whose tag is not an EffectsTag are skipped.
	 */
	public ArrayList<EffectInfo> readDGList(List<Scene> sceneList) {
		ArrayList<EffectInfo> dgList = new ArrayList<EffectInfo>();
		float time = 0;
		for (Scene scene : sceneList) {
			ArrayList<EffectInfo> effectInfos = scene.getAllMedia().get(0).getEffectInfos();
			if (effectInfos != null && effectInfos.size() > 0) {
				for (EffectInfo effectInfo : effectInfos) {
					Object obj = effectInfo.getTag();
					if (obj instanceof EffectsTag) {
						boolean isFreeze = EffectsDataAdapter.isFreeze(((EffectsTag) obj).getEffectType());
						if (isFreeze) {
							EffectInfo info = new EffectInfo(effectInfo.getFilterId());
							info.setTag(effectInfo.getTag());
							info.setEffectType(effectInfo.getEffectType());
							info.setTimelineRange(time, time + scene.getDuration());
							dgList.add(info);
						}
					}
				}
			}
			time += scene.getDuration();
		}
		return dgList;
	}

	/**
	 * Restores transitions by position, but only when the two lists are the same length;
	 * transitions is always cleared afterwards.
	 */
	public void resetTransiton(List<Scene> sceneList, ArrayList<Transition> transitions) {
		int scsize = sceneList.size();
		int size = transitions.size();
		if (scsize == size) {
			for (int i = 0; i < scsize; i++) {
				sceneList.get(i).setTransition(transitions.get(i));
			}
		}
		transitions.clear();
	}

	/**
	 * Loads a draft into mpVideoList and the TempVideoParams singleton, adds teaser and trailer
	 * scenes, then maps transition paths back to filter ids. When vi is null the current
	 * mpVideoList is kept, and it still gets the teaser and transition steps.
	 */
	public void restoreParam(float startTime, float endTime, boolean isSegment, ShortVideoInfoImp vi, List<Scene> mpVideoList, IParamDataImp mParamUtils) {

		if (vi != null) {
			List<Scene> sceneList = vi.getSceneList();
			mpVideoList.clear();
			if (sceneList != null && sceneList.size() > 0) {
				mpVideoList.addAll(sceneList);
			}
			TempVideoParams.getInstance().setAudioList(vi.getAudioInfos());
			TempVideoParams.getInstance().setSubs(vi.getWordInfoList());
			TempVideoParams.getInstance().setSpecial(vi.getStickerList());
			TempVideoParams.getInstance().setMosaics(vi.getMOInfos());
			TempVideoParams.getInstance().setMusicObject(vi.getMusic());
			TempVideoParams.getInstance().setSoundInfoList(vi.getSoundInfos());
			TempVideoParams.getInstance().setMusicInfoList(vi.getMusicInfos());
			TempVideoParams.getInstance().setCollageList(vi.getCollageInfos());
			mParamUtils.restore(vi);
		}
		Scene scene = null;
		if (!CollectionUtils.isEmpty(mpVideoList)) {
			// In this branch teaser and trailer are added, if their files exist, only when the
			// teaser is enabled; segments are treated like any other list.
			if (Util.amIPremiumMember() || Util.amIModerator() || Util.isOnTrialPeriod()) {
				if (Util.isTeaserEnabled()) {
					String teaserPath = PathUtils.getTeaserVideoPath() + "/local_reporter_teaser.mp4";
					String trailerPath = PathUtils.getTrailerVideoPath() + "/local_reporter_trailer.mp4";
					if (FileUtils.isExist(teaserPath)) {
						scene = Util.getScene(teaserPath);
						if (scene != null) {
							mpVideoList.add(0, scene);
							float teaserDuration = scene.getDuration();
						}
					}
					if (FileUtils.isExist(trailerPath)) {
						scene = Util.getScene(trailerPath);
						if (scene != null) {
							mpVideoList.add(scene);
							float trailerDuration = scene.getDuration();
						}
					}
				}
			} else if (!isSegment) {
				String teaserPath = PathUtils.getTeaserVideoPath() + "/local_reporter_teaser.mp4";
				if (!Util.isTeaserEnabled() && (Util.amIPVReporter() || Util.amIPremiumPVReporter())) {
					teaserPath = null;
				}
				String trailerPath = PathUtils.getTrailerVideoPath() + "/local_reporter_trailer.mp4";

				scene = mpVideoList.get(0);
				if (Util.isLandScape(scene) || Util.isSquare(scene)) {
					if (TextUtils.isEmpty(teaserPath)) {
						teaserPath = Util.getDefaultLandscapeTeaserPath();
					}
					if (TextUtils.isEmpty(trailerPath)) {
						trailerPath = Util.getDefaultLandscapeTrailerPath();
					}
				} else if (Util.isPortrait(scene)) {
					if (TextUtils.isEmpty(teaserPath)) {
						teaserPath = Util.getDefaultPortraitTeaserPath();
					}
					if (TextUtils.isEmpty(trailerPath)) {
						trailerPath = Util.getDefaultPortraitTrailerPath();
					}
				}

				if (!TextUtils.isEmpty(teaserPath) && FileUtils.isExist(teaserPath)) {
					scene = Util.getScene(teaserPath);
					if (scene != null) {
						mpVideoList.add(0, scene);
						float teaserDuration = scene.getDuration();
					}
				}
				if (!TextUtils.isEmpty(trailerPath) && FileUtils.isExist(trailerPath)) {
					scene = Util.getScene(trailerPath);
					if (scene != null) {
						mpVideoList.add(scene);
						float trailerDuration = scene.getDuration();
					}
				}
			}
		}
		// Transition tags hold a path, either as a String or inside a TransitionTagInfo, and it is
		// looked up again for a filter id. A result of -1 keeps the stored id.
		int size = mpVideoList.size();
		for (int i = 0; i < size; i++) {
			scene = mpVideoList.get(i);
			Transition transition = scene.getTransition();
			if (transition != null) {
				Object obj = transition.getTag();
				if (obj instanceof String) {
					String path = (String) obj;
					int filterId = TransitionManager.getInstance().getFilterId(path);
					if (filterId != -1) {
						transition.setFilterId(filterId);
					}
				} else if (obj instanceof TransitionTagInfo) {
					String path = ((TransitionTagInfo) obj).getPath();
					int filterId = TransitionManager.getInstance().getFilterId(path);
					if (filterId != -1) {
						transition.setFilterId(filterId);
					}
				}
			}
		}
	}

	/**
	 * Fills mShortVideoInfo from the arguments, mParamUtils and TempVideoParams, moves it to draft
	 * and stores it. The cover comes from the cover caption when there is one; otherwise a frame
	 * is rendered with a separate snapshot editor. That render blocks, hence the worker thread.
	 */
	@WorkerThread
	public void saveDraft(Context context, ShortVideoInfoImp mShortVideoInfo, int duration, List<Scene> mpVideoList, ExportConfiguration mExportConfiguration, UIConfiguration mUIConfiguration, ArrayList<EffectInfo> effectInfos,
			IParamDataImp mParamUtils, float projectRatio, int width, int height) {
		mShortVideoInfo.setDuration(Utils.ms2s(duration));
		mShortVideoInfo.setSceneList(mpVideoList);
		mShortVideoInfo.setWordInfoList(TempVideoParams.getInstance().getSubsDuraionChecked());
		mShortVideoInfo.setAudioInfos(TempVideoParams.getInstance().getAudios());
		mShortVideoInfo.setSoundInfos(TempVideoParams.getInstance().getSoundInfoList());
		mShortVideoInfo.setMusicInfos(TempVideoParams.getInstance().getMusicInfoList());
		mShortVideoInfo.setStickerList(TempVideoParams.getInstance().getSpecailsDurationChecked());
		mShortVideoInfo.setMOInfos(TempVideoParams.getInstance().getMosaicDuraionChecked());
		mShortVideoInfo.setExportConfiguration(mExportConfiguration);
		mShortVideoInfo.setUIConfiguration(mUIConfiguration);
		mShortVideoInfo.setEffectInfos(effectInfos);
		mShortVideoInfo.setSoundEffectId(mParamUtils.getSoundEffectId());
		mShortVideoInfo.setZoomOut(mParamUtils.isZoomOut());
		mShortVideoInfo.enableBackground(mParamUtils.isEnableBackground());
		mShortVideoInfo.setMusic(mParamUtils.getFactor(), mParamUtils.getMusicFactor(), mParamUtils.isMediaMute(), mParamUtils.getMusicIndex(), TempVideoParams.getInstance().getMusic(), mParamUtils.getMusicName());
		mShortVideoInfo.setProportion(projectRatio);
		mShortVideoInfo.setFilterGroupId(mParamUtils.getFilterSortId());
		mShortVideoInfo.setFilter(mParamUtils.getFilterIndex(), mParamUtils.getLookupConfig());
		mShortVideoInfo.setMV(mParamUtils.getMVId(), mParamUtils.isRemoveMVMusic());
		mShortVideoInfo.setCollageInfos(TempVideoParams.getInstance().getCollageDurationChecked());
		mShortVideoInfo.setGraffitiList(mParamUtils.getGraffitiList());
		mShortVideoInfo.setMusicPitch(mParamUtils.getMusicPitch());
		mShortVideoInfo.setCoverCaption(mParamUtils.getCoverCaption());
		mShortVideoInfo.setWatermark(mParamUtils.getWatermark());
		mShortVideoInfo.moveToDraft();
		if (mShortVideoInfo.getCoverCaption() != null) {
			mShortVideoInfo.setCover(mShortVideoInfo.getCoverCaption().getPath());
		} else {
			String path = com.miberen.local.video.vesdk.publik.utils.PathUtils.getTempFileNameForSdcard(mShortVideoInfo.getBasePath(), "cover", "jpg");
			VirtualVideo editor = initSnapshotEditorImp(mpVideoList);
			Utils.getCover(context.getApplicationContext(), editor, width, height, mExportConfiguration.getVideoMinSide(), path);
			File file = new File(path);
			// The cover is recorded only when the render actually wrote the file.
			if (file.exists()) {
				mShortVideoInfo.setCover(path);
			}
			// The snapshot editor is released on the thread pool after the cover has been written.
			ThreadPoolUtils.executeEx(new Runnable() {
				@Override
				public void run() {
					editor.release();
				}
			});
		}
		mShortVideoInfo.setBgColor(mParamUtils.getBgColor());
		VEAPI.getInstance().syncToDB(context, mShortVideoInfo);
	}

	/**
	 * Gives every scene except index time a blurred background made from its own first media, with
	 * the same trim range and clip as that media. The tag colour is set to Integer.MIN_VALUE to
	 * mark no colour, and the background path is set to the media path. Each changed scene is
	 * pushed to the player with updateScene.
	 */
	public void setBGBlur(float progress, List<Scene> sceneList, int time, VirtualVideo virtualVideo, int width, int height) {
		int size = sceneList.size();
		Scene scene = null;
		String path = null;
		Object extSceneObj = null;
		MediaObject fgObj = null;
		for (int i = 0; i < size; i++) {
			if (i == time) {
				continue;
			}
			scene = sceneList.get(i);
			fgObj = scene.getAllMedia().get(0);
			path = fgObj.getMediaPath();
			extSceneObj = scene.getTag();
			ExtSceneParam extSceneParam = null;
			if (extSceneObj instanceof ExtSceneParam) {
				extSceneParam = (ExtSceneParam) extSceneObj;
			} else {
				extSceneParam = new ExtSceneParam();
			}
			extSceneParam.setColor(Integer.MIN_VALUE);
			extSceneParam.setBgPath(path);
			scene.setTag(extSceneParam);
			try {
				MediaObject object = new MediaObject(path);
				object.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO);
				object.setTimeRange(fgObj.getTrimStart(), fgObj.getTrimEnd());
				object.setClipRectF(fgObj.getClipRectF());
				object.changeFilter(65548, progress);
				Utils.backgroundBlur(fgObj, object, progress, width, height);
				scene.setBackground(object);
				virtualVideo.updateScene(scene, false);
			} catch (InvalidArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Applies a solid colour to every scene except index time, storing the colour in the tag and
	 * clearing the tag's background path before updating the player.
	 */
	public void setBGColor(int bgColor, List<Scene> sceneList, int time, VirtualVideo virtualVideo) {
		int size = sceneList.size();
		Scene scene = null;
		for (int i = 0; i < size; i++) {
			if (i == time) {
				continue;
			}
			scene = sceneList.get(i);
			scene.setBackground(bgColor);
			Object extSceneObj = scene.getTag();
			ExtSceneParam extSceneParam = null;
			if (extSceneObj instanceof ExtSceneParam) {
				extSceneParam = (ExtSceneParam) extSceneObj;
			} else {
				extSceneParam = new ExtSceneParam();
			}
			extSceneParam.setColor(bgColor);
			extSceneParam.setBgPath(null);
			scene.setTag(extSceneParam);
			virtualVideo.updateScene(scene);
		}
	}

	/**
	 * Applies the image at path to every scene except index time, marking no colour with
	 * Integer.MIN_VALUE; an empty path removes the background media. When building the media
	 * throws, the scene keeps its old background but the tag still records the path.
	 */
	public void setBGImage(Context context, String path, List<Scene> sceneList, int time, VirtualVideo virtualVideo) {
		int size = sceneList.size();
		Scene scene = null;
		for (int i = 0; i < size; i++) {
			if (i == time) {
				continue;
			}
			scene = sceneList.get(i);
			Object extSceneObj = scene.getTag();
			ExtSceneParam extSceneParam = null;
			if (extSceneObj instanceof ExtSceneParam) {
				extSceneParam = (ExtSceneParam) extSceneObj;
			} else {
				extSceneParam = new ExtSceneParam();
			}
			extSceneParam.setColor(Integer.MIN_VALUE);
			extSceneParam.setBgPath(path);
			scene.setTag(extSceneParam);
			if (TextUtils.isEmpty(path)) {
				scene.setBackground(null);
			} else {
				try {
					scene.setBackground(new MediaObject(context, path));
				} catch (InvalidArgumentException e) {
					e.printStackTrace();
				}
			}
			virtualVideo.updateScene(scene, false);
		}
	}

	public void setEditMode(int mEditMode) {
		this.mEditMode = mEditMode;
	}

	/**
	 * Sets every media to keep its aspect ratio with its own background hidden; isClear turns the
	 * image default animation on, because the flag passed is the negation.
	 */
	public void setMediaBGMode(List<Scene> mpVideoList, boolean isClear) {
		for (Scene scene : mpVideoList) {
			for (MediaObject mediaObject : scene.getAllMedia()) {
				mediaObject.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO);
				mediaObject.setBackgroundVisiable(false);
				mediaObject.setClearImageDefaultAnimation(!isClear);
			}
		}
	}

	/**
	 * Replaces the collage list of the current video info and writes it to the database; any
	 * exception is printed and swallowed.
	 */
	public void syncCollogeDB(Context context, ArrayList<CollageInfo> collageInfos) {
		try {
			ShortVideoInfoImp mVideoInfo = VEAPI.getInstance().getShortVideoInfo();
			mVideoInfo.setCollageInfos(collageInfos);
			VEAPI.getInstance().syncToDB(context, mVideoInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
