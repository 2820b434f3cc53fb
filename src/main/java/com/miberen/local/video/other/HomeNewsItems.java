/*
 * Holds one home-screen genre group: its posts, genre name and id, two batch ids, an item type and
 * a fresh flag. cloneGenre builds one from a Genres object, and getMapValue joins the genre id and
 * latest batch id into a key. compareTo orders items by genre id read as an integer, while equals
 * and hashCode compare every field except none, so two items of the same genre can sort as equal
 * without being equal.
 */
package com.miberen.local.video.other;

import com.miberen.local.video.appdb.NewsDistillNewsEvent;
import com.miberen.local.video.core.Genres;
import com.miberen.local.video.core.Post;

import java.util.Arrays;
import java.util.List;

public class HomeNewsItems implements NewsDistillNewsEvent, Comparable {

    private int itemType;
    private List<Post> posts;
    private String  genreName;
    private String  latestBatchId;
    private String  genreId;
    private String  batchId;
    private boolean isFresh;

    public HomeNewsItems() {
    }

    public HomeNewsItems(int itemType, List<Post> posts, String genreName, String latestBatchId, String genreId, String batchId, boolean isFresh) {
        this.itemType = itemType;
        this.posts = posts;
        this.genreName = genreName;
        this.latestBatchId = latestBatchId;
        this.genreId = genreId;
        this.batchId = batchId;
        this.isFresh = isFresh;
    }

    public static HomeNewsItems cloneGenre(int itemType,Genres genres,boolean isFresh){
        if(genres!=null && genres.getGenreId()!=null) {
            // Arrays.asList wraps the Genres post array in a fixed-size list backed by that array,
            // so add or remove on getPosts() throws UnsupportedOperationException and set writes
            // through to the array.
            return new HomeNewsItems(itemType, Arrays.asList(genres.getPosts()), genres.getGenreName(), genres.getLatestBatchId(), genres.getGenreId(), genres.getBatchId(),isFresh);
        }else{
            // A null Genres or one without a genre id yields null, so callers must check the
            // result before use.
            return null;
        }
    }

    public String getBatchId() {
        return batchId;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public String getMapValue() {
        // For genre id "5" and latest batch id "20" the key is "5-20"; a null part appears as the
        // text "null".
        return genreId + "-" + latestBatchId;
    }

    public boolean isFresh() {
        return isFresh;
    }

    @Override
    public int compareTo(Object o) {
        int result=0;
        if(o!=null && getGenreId()!=null){
            // The cast throws ClassCastException if the argument is not a HomeNewsItems.
            HomeNewsItems homeNewsItems=(HomeNewsItems)o;
            // Both ids are parsed as decimal integers, so a non-numeric or null genre id on either
            // side throws NumberFormatException.
            int first=Integer.valueOf(getGenreId());
            int second=Integer.valueOf(homeNewsItems.getGenreId());
            // Gives 1, -1 or 0: ids 3 and 7 give -1, 7 and 3 give 1, equal ids give 0; a null
            // argument or null own id also gives 0.
            result = (first != second)?(first > second)? 1 : -1:0;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeNewsItems)) return false;
        HomeNewsItems that = (HomeNewsItems) o;
        // Posts are compared with List.equals, element by element, so two items differ if any post
        // differs even when the genre matches.
        return getItemType() == that.getItemType()&&
                isFresh() == that.isFresh()&&
               (getPosts() != null ? getPosts().equals(that.getPosts()) : that.getPosts() == null) &&
                (getGenreName() != null ? getGenreName().equals(that.getGenreName()) : that.getGenreName() == null) &&
                (getGenreId() != null ? getGenreId().equals(that.getGenreId()) : that.getGenreId() == null) &&
                (getBatchId() != null ? getBatchId().equals(that.getBatchId()) : that.getBatchId() == null) &&
                (getLatestBatchId() != null ? getLatestBatchId().equals(that.getLatestBatchId()) : that.getLatestBatchId() == null);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the multiply-by-31 pattern, so equal items always
        // get equal hashes; the fresh flag adds 1 or 0 last.
        int result = getItemType();
        result = 31 * result + (getPosts() != null ? getPosts().hashCode() : 0);
        result = 31 * result + (getGenreName() != null ? getGenreName().hashCode() : 0);
        result = 31 * result + (getGenreId() != null ? getGenreId().hashCode() : 0);
        result = 31 * result + (getBatchId() != null ? getBatchId().hashCode() : 0);
        result = 31 * result + (getLatestBatchId() != null ? getLatestBatchId().hashCode() : 0);
        result = 31 * result + (isFresh() ? 1 : 0);
        return result;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setIsFresh(boolean isFresh) {
        this.isFresh = isFresh;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        // Item type, posts and the fresh flag are left out of the text.
        return "HomeNewsItems{" +
                "latestBatchId='" + latestBatchId + '\'' +
                ", batchId='" + batchId + '\'' +
                ", genreName='" + genreName + '\'' +
                ", genreId='" + genreId + '\'' +
                '}';
    }
}
