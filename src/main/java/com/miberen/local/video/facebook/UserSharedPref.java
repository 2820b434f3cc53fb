/*
 * Caches member and device data in a private preferences file named "user", through one shared
 * instance created on first use. It holds plain strings (ids, watermarks, teaser, trailer,
 * reporter-locations etag, login type) and Gson-serialized JSON for model objects such as the
 * member, device profile, organization, plan, communities, location, referrer and profile summary.
 * The object getters give back null when nothing is stored. Most writes commit synchronously;
 * addRecentTemplate applies asynchronously. Saving a member also records its id and anonymous flag
 * and reports the id to Firebase Analytics. Saving a community location also pushes it to
 * AppContext.
 */
package com.miberen.local.video.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelResponse;
import com.miberen.local.video.community.model.CommunityList;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.profile.model.ProfileSummary;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.utils.Referrer;
import com.miberen.local.video.videoupload.LRPlan;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserSharedPref
{
  /**
   * Public so other classes can read these keys through getPreferences; MEMBER_ID also serves as
   * the Firebase user-property name.
   */
  public static final  String           DEVICE_ID                = "device_id";
  public static final  String           MEMBER_ID                = "member_id";
  private static final String           USER_LOGIN_TYPE          = "loginType";
  private static final String           DEVICE_PROFILE           = "userprofile";
  private static final String           MEMBER_PROFILE           = "member_profile";
  private static final String           MEMBER_SMALL_WATERMARK   = "member_small_watermark";
  private static final String           MEMBER_MEDIUM_WATERMARK  = "member_medium_watermark";
  private static final String           MEMBER_LARGE_WATERMARK   = "member_large_watermark";
  private static final String           MEMBER_TEASER            = "member_teaser";
  private static final String           MEMBER_TRAILER           = "member_trailer";
  private static final String           MEMBER_PLAN              = "member_plan";
  private static final String           MEMBER_ORG               = "member_org";
  private static final String           ANONYMOUS                = "anonymous";
  private static final String           NEARBY_COMMUNITIES       = "nearby_communities";
  private static final String           REPORTER_LOCATIONS       = "reporter_locations";
  private static final String           REPORTER_LOCATIONS_ETAG  = "reporter_locations_etag";
  private static final String           COMMUNITY_LOCATION       = "community_location";
  private static final String           REFERRER                 = "referrer";
  private static final String           RECENT_TEMPLATES         = "recent_templates";
  private static final String           PROFILE_SUMMARY          = "profile_summary";
  /**
   * Caps only how many ids getRecentTemplates returns; addRecentTemplate does not trim the stored
   * list.
   */
  private static final int              RECENT_TEMPLATES_LIMIT   = 10;

  private static final String           FILE_NAME                = "user";

  /**
   * Created by the first getInstance call and shared by all callers afterwards.
   */
  private static UserSharedPref   instance;
  private        SharedPreferences sharedPreferences;

  private UserSharedPref( Context context )
  {
    sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
  }

  public static UserSharedPref getInstance()
  {
    if ( instance == null )
    {
      instance = new UserSharedPref( AppContext.getInstance() );
    }
    return instance;
  }

  /**
   * Sends the member id to Firebase Analytics as the "member_id" user property. Any exception is
   * printed and swallowed, so an analytics failure cannot propagate out of putMemberProfile after
   * its commit.
   */
  private void updateUserProperties( @Nullable Member member )
  {
    if ( member == null )
    {
      return;
    }

    try
    {
      FirebaseAnalytics.getInstance( AppContext.getInstance() ).setUserProperty( MEMBER_ID, member.getId() );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }

  /**
   * Keeps a JSON array of template ids ordered oldest to newest, with each id present once. For
   * example, stored ["a","b","c"] plus "a" becomes ["b","c","a"], and plus "d" becomes
   * ["b","c","a","d"].
   */
  public void addRecentTemplate( @NonNull String templateId )
  {
    String jsonRecent = sharedPreferences.getString( RECENT_TEMPLATES, null );
    List< String > recentList;

    if ( !TextUtils.isEmpty( jsonRecent ) )
    {
      Type listType = new TypeToken< ArrayList< String > >(){}.getType();
      recentList = new Gson().fromJson( jsonRecent, listType );
    }
    else
    {
      recentList = new ArrayList<>();
    }

    // If the list edit throws, the error is printed and the list is still written back in whatever
    // state it reached.
    try
    {
      // move an already known template to the end of the list
      if ( recentList.contains( templateId ) )
      {
        // remove(Object) drops only the first match; while this method is the only writer of the
        // key, the list holds no duplicates, so one removal is enough.
        recentList.remove( templateId );
      }
      recentList.add( templateId );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( RECENT_TEMPLATES, new Gson().toJson( recentList ) );
    // apply writes asynchronously, unlike the commit used by the other setters here, so the call
    // does not block on disk.
    editor.apply();
  }

  /**
   * Writes the JSON of an empty CommunityList instead of removing the key, so getNearbyCommunities
   * afterwards returns an empty list object, not null.
   */
  public void clearNearbyCommunities()
  {
    CommunityList list = new CommunityList();
    String json = new Gson().toJson( list );
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( NEARBY_COMMUNITIES, json );
    editor.commit();
  }

  public void clearProfileSummary()
  {
    // Removing the key makes getProfileSummary return null.
    sharedPreferences.edit().remove( PROFILE_SUMMARY ).commit();
  }

  public void clearReferrer()
  {
    sharedPreferences.edit().remove( REFERRER ).commit();
  }

  public boolean getAnonymous()
  {
    // Defaults to true until putMemberProfile stores a member's flag.
    return sharedPreferences.getBoolean( ANONYMOUS, true );
  }

  @Nullable
  public CommunityLocation getCommunityLocation()
  {
    String json = sharedPreferences.getString( COMMUNITY_LOCATION, null );

    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, CommunityLocation.class );
    }
  }

  public String getDeviceId()
  {
    return sharedPreferences.getString( DEVICE_ID, null );
  }

  /**
   * Unlike the other object getters, there is no empty check; Gson's fromJson returns null for
   * null input, so an unset profile still yields null.
   */
  public DeviceProfile getDeviceProfile()
  {
    String json = sharedPreferences.getString( DEVICE_PROFILE, null );
    return new Gson().fromJson( json, DeviceProfile.class );
  }

  public int getLogInType()
  {
    // The type is stored as a string. Only "1" to "4" are parsed, which also keeps parseInt from
    // seeing non-numeric text. Anything else, including the unset default, maps to 1: "3" gives 3,
    // "7" gives 1.
    String type = sharedPreferences.getString( USER_LOGIN_TYPE, "1" );
    if ( type.equals( "1" ) || type.equals( "2" ) || type.equals( "3" ) || type.equals( "4" ) )
    {
      return Integer.parseInt( type );
    }
    else
    {
      return 1;
    }
  }

  public String getMemberId()
  {
    return sharedPreferences.getString( MEMBER_ID, null );
  }

  public String getMemberLargeWatermark()
  {
    return sharedPreferences.getString( MEMBER_LARGE_WATERMARK, null );
  }

  public String getMemberMediumWatermark()
  {
    return sharedPreferences.getString( MEMBER_MEDIUM_WATERMARK, null );
  }

  @Nullable
  public Organization getMemberOrg()
  {
    String json = sharedPreferences.getString( MEMBER_ORG, null );
    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, Organization.class );
    }
  }

  @Nullable
  public LRPlan getMemberPlan()
  {
    String json = sharedPreferences.getString( MEMBER_PLAN, null );

    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, LRPlan.class );
    }
  }

  /**
   * Returns the JSON written by putMemberProfile deserialized to a Member, or null if no member
   * has been saved.
   */
  @Nullable
  public Member getMemberProfile()
  {
    String json = sharedPreferences.getString( MEMBER_PROFILE, null );

    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, Member.class );
    }
  }

  public String getMemberSmallWatermark()
  {
    return sharedPreferences.getString( MEMBER_SMALL_WATERMARK, null );
  }

  public String getMemberTeaser()
  {
    return sharedPreferences.getString( MEMBER_TEASER, null );
  }

  public String getMemberTrailer()
  {
    return sharedPreferences.getString( MEMBER_TRAILER, null );
  }

  @Nullable
  public CommunityList getNearbyCommunities()
  {
    String json = sharedPreferences.getString( NEARBY_COMMUNITIES, null );
    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, CommunityList.class );
    }
  }

  public SharedPreferences getPreferences()
  {
    return sharedPreferences;
  }

  @Nullable
  public ProfileSummary getProfileSummary()
  {
    String json = sharedPreferences.getString( PROFILE_SUMMARY, null );
    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, ProfileSummary.class );
    }
  }

  /**
   * Returns the newest ids first, at most RECENT_TEMPLATES_LIMIT of them. The result is null when
   * nothing is stored or the stored list is empty. For example, stored t1..t12 with t12 newest
   * gives t12, t11, ..., t3.
   */
  @Nullable
  public List< String > getRecentTemplates()
  {
    String jsonRecent = sharedPreferences.getString( RECENT_TEMPLATES, null );

    List< String > recentList = null;

    if ( !TextUtils.isEmpty( jsonRecent ) )
    {
      Type listType = new TypeToken< ArrayList< String > >(){}.getType();
      recentList = new Gson().fromJson( jsonRecent, listType );
    }

    List< String > returnList = null;

    if ( !CollectionUtils.isEmpty( recentList ) )
    {
      returnList = new LinkedList<>();

      int count = 0;
      int size = recentList.size();
      // Walks from the end because addRecentTemplate appends the most recent id last.
      for ( int i = size - 1; i >= 0; i-- )
      {
        returnList.add( recentList.get( i ) );
        count ++;
        if ( count >= RECENT_TEMPLATES_LIMIT )
        {
          break;
        }
      }
    }

    return returnList;
  }

  @Nullable
  public Referrer getReferrer()
  {
    String json = sharedPreferences.getString( REFERRER, null );
    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, Referrer.class );
    }
  }

  @Nullable
  public CommunityLabelResponse getReporterLocations()
  {
    String json = sharedPreferences.getString( REPORTER_LOCATIONS, null );
    if ( TextUtils.isEmpty( json ) )
    {
      return null;
    }
    else
    {
      return new Gson().fromJson( json, CommunityLabelResponse.class );
    }
  }

  public String getReporterLocationsEtag()
  {
    // "0" is returned when no etag has been saved yet.
    return sharedPreferences.getString( REPORTER_LOCATIONS_ETAG, "0" );
  }

  /**
   * Commits the JSON first and then updates the AppContext copy, so the stored and in-memory
   * locations match after the call.
   */
  public void putCommunityLocation( CommunityLocation communityLocation )
  {
    String loc = new Gson().toJson( communityLocation );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( COMMUNITY_LOCATION, loc );
    editor.commit();

    AppContext.getInstance().setCommunityLocation( communityLocation );
  }

  /**
   * The profile JSON and its id go in one commit, so DEVICE_PROFILE and DEVICE_ID change together.
   * A null profile is ignored.
   */
  public void putDeviceProfile( DeviceProfile userProfile )
  {
    if ( userProfile == null )
    {
      return;
    }
    String profile = new Gson().toJson( userProfile );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( DEVICE_PROFILE, profile );
    editor.putString( DEVICE_ID, userProfile.getId() );
    editor.commit();
  }

  public void putMemberLargeWatermark( String large )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_LARGE_WATERMARK, large );
    editor.commit();
  }

  public void putMemberMediumWatermark( String medium )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_MEDIUM_WATERMARK, medium );
    editor.commit();
  }

  /**
   * A null organization returns early, leaving any previously stored organization in place.
   */
  public void putMemberOrg( @Nullable Organization org )
  {
    if ( org == null )
    {
      return;
    }

    String json = new Gson().toJson( org );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_ORG, json );
    editor.commit();
  }

  /**
   * A null plan returns early and keeps the previous plan.
   */
  public void putMemberPlan( @Nullable LRPlan plan )
  {
    if ( plan == null )
    {
      return;
    }

    String json = new Gson().toJson( plan );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_PLAN, json );
    editor.commit();
  }

  /**
   * Writes the profile JSON, member id and anonymous flag in a single commit, then reports to
   * analytics. A null member changes nothing, including the anonymous flag.
   */
  public void putMemberProfile( @Nullable Member member )
  {
    if ( member == null )
    {
      return;
    }

    String profile = new Gson().toJson( member );

    String memberId = member.getId();
    boolean anonymous = member.isAnonymous();
    member.getSourceTypeId();

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_PROFILE, profile );
    editor.putString( MEMBER_ID, memberId );
    editor.putBoolean( ANONYMOUS, anonymous );
    editor.commit();

    updateUserProperties( member );
  }

  public void putMemberSmallWatermark( String small )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_SMALL_WATERMARK, small );
    editor.commit();
  }

  public void putMemberTeaser( String teaser )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_TEASER, teaser );
    editor.commit();
  }

  public void putMemberTrailer( String trailer )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( MEMBER_TRAILER, trailer );
    editor.commit();
  }

  /**
   * No null check here, unlike the other put methods; clearNearbyCommunities is the way to reset
   * this key.
   */
  public void putNearbyCommunities( CommunityList list )
  {
    String json = new Gson().toJson( list );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( NEARBY_COMMUNITIES, json );
    editor.commit();
  }

  /**
   * A null summary is ignored; use clearProfileSummary to remove a stored one.
   */
  public void putProfileSummary( ProfileSummary profileSummary )
  {
    if ( profileSummary == null )
    {
      return;
    }

    String json = new Gson().toJson( profileSummary );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( PROFILE_SUMMARY, json );
    editor.commit();
  }

  /**
   * A null referrer is ignored; clearReferrer removes a stored one.
   */
  public void putReferrer( Referrer referrer )
  {
    if ( referrer == null )
    {
      return;
    }

    String json = new Gson().toJson( referrer );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( REFERRER, json );
    editor.commit();
  }

  /**
   * A null response returns early; the etag is kept separately and written by
   * putReporterLocationsEtag in its own commit.
   */
  public void putReporterLocations( CommunityLabelResponse communityLabelResponse )
  {
    if ( communityLabelResponse == null )
    {
      return;
    }

    String json = new Gson().toJson( communityLabelResponse );

    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( REPORTER_LOCATIONS, json );
    editor.commit();
  }

  public void putReporterLocationsEtag( String etag )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( REPORTER_LOCATIONS_ETAG, etag );
    editor.commit();
  }

  /**
   * Stored as a decimal string; getLogInType maps any value outside 1 to 4 back to 1.
   */
  public void putUserLogInType( int loginType )
  {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString( USER_LOGIN_TYPE, Integer.toString( loginType ) );
    editor.commit();
  }
}
