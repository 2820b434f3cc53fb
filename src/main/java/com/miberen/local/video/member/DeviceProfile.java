/*
 * Carries a device's registration and settings record: identifiers, location, personal details,
 * app settings, news and notification flags, and a nested Member. Gson fills the fields from JSON
 * keys of the same names, and the getters and setters read and replace them without any checks. To
 * pass the record between Android components, writeToParcel flattens it and CREATOR rebuilds it
 * through the protected Parcel constructor. Because a Parcel carries no field names, those two
 * methods must visit the fields in exactly the same order with matching Parcel calls. toString
 * renders every field as one line of text.
 */
package com.miberen.local.video.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceProfile implements Parcelable {
    public String getAppMode() {
        return appMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFbId() {
        return fbId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getGooglePlayStoreId() {
        return googlePlayStoreId;
    }

    public String getHomePageView() {
        return homePageView;
    }

    public String getId() {
        return id;
    }

    public String getImageQuality() {
        return imageQuality;
    }

    public String getInstallDate() {
        return installDate;
    }

    /**
     * isActive, isAdmin and isNotificationEnabled are Strings, unlike the news flags further down,
     * so their getters return the JSON text exactly as received, and null rather than false when
     * the key was absent.
     */
    public String getIsActive() {
        return isActive;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getIsNotificationEnabled() {
        return isNotificationEnabled;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public Member getMember() {
        return member;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public String getOs() {
        return os;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The five news flags are primitive booleans, so a record whose JSON lacked the key, or one
     * built and never set, reads false here and never null.
     */
    public boolean isAllUpdates() {
        return allUpdates;
    }

    public boolean isBreakingNews() {
        return breakingNews;
    }

    public boolean isLocalNews() {
        return localNews;
    }

    public boolean isMagazineNews() {
        return magazineNews;
    }

    public boolean isNewsPlayerEnabled() {
        return newsPlayerEnabled;
    }

    public void setAllUpdates(boolean allUpdates) {
        this.allUpdates = allUpdates;
    }

    public void setAppMode(String appMode) {
        this.appMode = appMode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBreakingNews(boolean breakingNews) {
        this.breakingNews = breakingNews;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGooglePlayStoreId(String googlePlayStoreId) {
        this.googlePlayStoreId = googlePlayStoreId;
    }

    public void setHomePageView(String homePageView) {
        this.homePageView = homePageView;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageQuality(String imageQuality) {
        this.imageQuality = imageQuality;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsNotificationEnabled(String isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLocalNews(boolean localNews) {
        this.localNews = localNews;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMagazineNews(boolean magazineNews) {
        this.magazineNews = magazineNews;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setNewsPlayerEnabled(boolean newsPlayerEnabled) {
        this.newsPlayerEnabled = newsPlayerEnabled;
    }

    /**
     * No range check is made; a negative count is stored, parceled and restored unchanged.
     */
    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Fields are concatenated in declaration order; String fields are quoted, so a null email
        // prints as email='null', while booleans, the count and member print bare, member through
        // its own toString or as null.
        return "DeviceProfile{" +
                "id='" + id + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", email='" + email + '\'' +
                ", uid='" + uid + '\'' +
                ", registrationCode='" + registrationCode + '\'' +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", longitude='" + longitude + '\'' +
                ", lattitude='" + lattitude + '\'' +
                ", isActive='" + isActive + '\'' +
                ", version='" + version + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", os='" + os + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dob='" + dob + '\'' +
                ", gender='" + gender + '\'' +
                ", countryId='" + countryId + '\'' +
                ", stateId='" + stateId + '\'' +
                ", languageId='" + languageId + '\'' +
                ", isNotificationEnabled='" + isNotificationEnabled + '\'' +
                ", homePageView='" + homePageView + '\'' +
                ", imageQuality='" + imageQuality + '\'' +
                ", isAdmin='" + isAdmin + '\'' +
                ", timezone='" + timezone + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appMode='" + appMode + '\'' +
                ", newsPlayerEnabled=" + newsPlayerEnabled +
                ", allUpdates=" + allUpdates +
                ", breakingNews=" + breakingNews +
                ", magazineNews=" + magazineNews +
                ", localNews=" + localNews +
                ", notificationCount=" + notificationCount +
                ", googlePlayStoreId='" + googlePlayStoreId + '\'' +
                ", fbId='" + fbId + '\'' +
                ", member=" + member +
                ", installDate='" + installDate + '\'' +
                '}';
    }

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("registrationCode")
    @Expose
    private String registrationCode;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("stateId")
    @Expose
    private String stateId;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("isNotificationEnabled")
    @Expose
    private String isNotificationEnabled;
    @SerializedName("homePageView")
    @Expose
    private String homePageView;
    @SerializedName("imageQuality")
    @Expose
    private String imageQuality;
    @SerializedName("isAdmin")
    @Expose
    private String isAdmin;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("appMode")
    @Expose
    private String appMode;
    /**
     * JSON true or false maps onto this primitive; a JSON null or a missing key leaves the false
     * set by the constructor.
     */
    @SerializedName("newsPlayerEnabled")
    @Expose
    private boolean newsPlayerEnabled;
    @SerializedName("allUpdates")
    @Expose
    private boolean allUpdates;
    @SerializedName("breakingNews")
    @Expose
    private boolean breakingNews;
    @SerializedName("magazineNews")
    @Expose
    private boolean magazineNews;
    @SerializedName("localNews")
    @Expose
    private boolean localNews;
    /**
     * Reads 0 when the JSON has no notificationCount, since Gson keeps the no-argument
     * constructor's default for missing keys.
     */
    @SerializedName("notificationCount")
    @Expose
    private int notificationCount;
    @SerializedName("googlePlayStoreId")
    @Expose
    private String googlePlayStoreId;
    @SerializedName("fbId")
    @Expose
    private String fbId;
    /**
     * Nested object deserialized by Gson with Member's own mapping; null when the key is absent or
     * null.
     */
    @SerializedName("member")
    @Expose
    private Member member;

    @SerializedName("installDate")
    @Expose
    private String installDate;

    /**
     * Returns 0 because the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format: the protected constructor reads the values back
     * in this same order, so adding, removing or moving a field means changing both places at the
     * same position, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.deviceType);
        dest.writeString(this.email);
        dest.writeString(this.uid);
        dest.writeString(this.registrationCode);
        dest.writeString(this.country);
        dest.writeString(this.state);
        dest.writeString(this.longitude);
        dest.writeString(this.lattitude);
        dest.writeString(this.isActive);
        dest.writeString(this.version);
        dest.writeString(this.manufacturer);
        dest.writeString(this.os);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.dob);
        dest.writeString(this.gender);
        dest.writeString(this.countryId);
        dest.writeString(this.stateId);
        dest.writeString(this.languageId);
        dest.writeString(this.isNotificationEnabled);
        dest.writeString(this.homePageView);
        dest.writeString(this.imageQuality);
        dest.writeString(this.isAdmin);
        dest.writeString(this.timezone);
        dest.writeString(this.appVersion);
        dest.writeString(this.appMode);
        // Each flag becomes one byte, 1 for true and 0 for false, since this code writes booleans
        // as bytes; for example newsPlayerEnabled true is written as 1.
        dest.writeByte((byte) (this.newsPlayerEnabled ? 1 : 0));
        dest.writeByte((byte) (this.allUpdates ? 1 : 0));
        dest.writeByte((byte) (this.breakingNews ? 1 : 0));
        dest.writeByte((byte) (this.magazineNews ? 1 : 0));
        dest.writeByte((byte) (this.localNews ? 1 : 0));
        // A plain int is written here, with no null marker, so the constructor must read it with
        // readInt at this exact step.
        dest.writeInt(this.notificationCount);
        dest.writeString(this.googlePlayStoreId);
        dest.writeString(this.fbId);
        // writeParcelable requires Member to be Parcelable; it records the class name before the
        // contents, or a null marker when member is null, and passes the caller's flags through.
        dest.writeParcelable(this.member, flags);
        dest.writeString(this.installDate);
    }

    /**
     * Android looks up this static field by name when unparceling; createFromParcel delegates all
     * reading to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<DeviceProfile> CREATOR = new Creator<DeviceProfile>() {
        @Override
        public DeviceProfile createFromParcel(Parcel source) {
            return new DeviceProfile(source);
        }

        @Override
        public DeviceProfile[] newArray(int size) {
            return new DeviceProfile[size];
        }
    };

    /**
     * Gson calls this no-argument constructor, so fields missing from the JSON keep Java defaults:
     * null for Strings and member, false for flags and 0 for the count.
     */
    public DeviceProfile() {
    }

    /**
     * Rebuilds a record by reading values in the order writeToParcel wrote them; the Parcel must
     * already be positioned at the start of this record's data.
     */
    protected DeviceProfile(Parcel in) {
        this.id = in.readString();
        this.deviceType = in.readString();
        this.email = in.readString();
        this.uid = in.readString();
        this.registrationCode = in.readString();
        this.country = in.readString();
        this.state = in.readString();
        this.longitude = in.readString();
        this.lattitude = in.readString();
        this.isActive = in.readString();
        this.version = in.readString();
        this.manufacturer = in.readString();
        this.os = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.dob = in.readString();
        this.gender = in.readString();
        this.countryId = in.readString();
        this.stateId = in.readString();
        this.languageId = in.readString();
        this.isNotificationEnabled = in.readString();
        this.homePageView = in.readString();
        this.imageQuality = in.readString();
        this.isAdmin = in.readString();
        this.timezone = in.readString();
        this.appVersion = in.readString();
        this.appMode = in.readString();
        // The comparison turns each byte back into a flag: 1 gives true and 0 gives false, and any
        // other nonzero byte would also read as true.
        this.newsPlayerEnabled = in.readByte() != 0;
        this.allUpdates = in.readByte() != 0;
        this.breakingNews = in.readByte() != 0;
        this.magazineNews = in.readByte() != 0;
        this.localNews = in.readByte() != 0;
        this.notificationCount = in.readInt();
        this.googlePlayStoreId = in.readString();
        this.fbId = in.readString();
        // Member's class loader is used so the recorded class name can be resolved, and a null
        // marker written for a null member reads back as null.
        this.member = in.readParcelable(Member.class.getClassLoader());
        // installDate is written last, so it is read last; new fields must be added at matching
        // positions in both methods.
        this.installDate = in.readString();
    }
}
