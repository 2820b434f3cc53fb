/*
 * Turns an HTML description into an ordered list of SplitP entries, each holding an ElementType
 * name and its data: HTML text, an image link, a YouTube link, embed HTML for a web view, or an
 * MP4 tag. build() first cuts the description before every lowercase <img and <iframe, then feeds
 * each piece to inspectAndCreateSplits. That method handles blockquotes, then the first image,
 * then the first iframe-like embed, and finally the leftover text, recursing on what follows and
 * appending to one shared list in document order. Matches travel between helpers as
 * "before~~~match~~~endIndex" strings. Supplied video URLs are appended last as YouTube entries.
 */
package com.miberen.local.video.utils;

import android.text.TextUtils;

import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DescriptionSplitParser {
    /**
     * Video Url
     */
    protected List<String> videoUrls;
    /**
     * Html description related to news feed
     */
    private String htmlDescription;
    private int feedId;
    private String url;


    /**
     * Case-insensitive match of one complete opening img tag, attributes included.
     */
    public static final String IMG_TAG_REGION = "(?i)<img[^>]*>";
    /**
     * Matches a script element and its body lazily across newlines; used to strip scripts from the
     * text that follows an Instagram embed.
     */
    public static final String SCRIPT_TAG = "<script[^>]*>((.|\\n)*?)</script>";
    /**
     * The opening tag may be iframe, video, embed or object, but the match must end at a closing
     * iframe tag, so it runs to the nearest following </iframe>.
     */
    public static final String YOUTUBE_VIDEO_TAG_REGION = "(?i)<(iframe|video|embed|object)[^>]*>((.|\\n)*?)<\\/iframe>";
    public static final String FACE_BOOK_BLOCK_REGION = "";
    /**
     * Case-sensitive, lazy match from an opening blockquote tag to the first closing blockquote
     * after it.
     */
    public static final String TWITTER_BLOCK_REGION = "<blockquote[^>]*>((.|\\n)*?)<\\/blockquote>";

    /**
     * Script snippets appended after Twitter and Instagram embeds so that a web view loads the
     * widget code.
     */
    public  static final  String TWITTER_JS_STRING = "<script async=\"\" src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script><script>twttr.widgets.load();</script>";
    public  static final String INSTAGRAM_JS_STRING = "<script async=\"\" defer=\"\" src=\"https://platform.instagram.com/en_US/embeds.js\"></script>";
    /**
     * Plain substrings checked with contains to recognise Twitter, Instagram and Facebook embeds;
     * FACEBOOK_CLASS is a URL prefix rather than a class name.
     */
    public  static final String TWITTER_CLASS = "class=\"twitter-tweet\"";
    public  static final String INSTAGRAM_CLASS = "instagram-media";
    public  static final String FACEBOOK_CLASS = "https://www.facebook";

    public DescriptionSplitParser(String htmlDescription, String url, int feedId, List<String> videoUrls ) {
        this.htmlDescription = htmlDescription;
        this.url = url;
        this.feedId = feedId;
        this.videoUrls = videoUrls;
    }

    /**
     * Leaves videoUrls null, so build adds no trailing video splits.
     */
    public DescriptionSplitParser(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }


    /**
     * The callers store the name() of these constants in SplitP, not the enum value itself.
     */
    public enum ElementType {
        TEXTVIEW, IMGVIEW, YOUTUBE, WEBVIEW, FACEBOOK, MP4
    }


    /**
     * Returns the input unchanged when it is null or empty, and null when nothing matches; only
     * the first match is used. For example, "ab<img x>cd" with IMG_TAG_REGION gives "ab~~~<img
     * x>~~~9", and callers then take the substring from 9 to continue after the tag.
     */
    private String extractRegExMatchedRegion(String nativeText, String regex) {
        if (TextUtils.isEmpty(nativeText)) {
            return nativeText;
        }
        if (!TextUtils.isEmpty(nativeText)) {

            String results = nativeText;
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(results);
            if (m.find()) { //found matching tag
                //text before the match ~~~ matched text ~~~ end index of the match
                StringBuilder buffer = new StringBuilder();
                // An empty prefix still produces a leading empty part when split on ~~~, so
                // callers can always index parts 0 to 2.
                buffer.append(results.substring(0, m.start()));
                buffer.append("~~~");
                buffer.append(results.substring(m.start(), m.end()));
                buffer.append("~~~");
                buffer.append(m.end());
                return buffer.toString();
            }
        } else {
            throw new RuntimeException("regexcan't be null");
        }
        return null;
    }


    /**
     * Each extractor is called only after the matching has-check succeeded, so callers never get
     * the null no-match result.
     */
    private String extractImage(String nativeText) {
        return extractRegExMatchedRegion(nativeText, IMG_TAG_REGION);
    }


    private String extractTweet(String nativeText) {
        return extractRegExMatchedRegion(nativeText, TWITTER_BLOCK_REGION);
    }


    private String extractIframe(String nativeText) {
        return extractRegExMatchedRegion(nativeText, YOUTUBE_VIDEO_TAG_REGION);
    }


    /**
     * False for null or empty text; otherwise true if the pattern occurs anywhere, compiling the
     * pattern on each call.
     */
    private boolean hasGivenRegEx(String nativeText, String regex) {
        if (TextUtils.isEmpty(nativeText)) {
            return false;
        }
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(nativeText);
        if (m.find()) {
            return true;
        }
        return false;
    }


    private boolean hasImage(String nativeText) {
        return hasGivenRegEx(nativeText, IMG_TAG_REGION);
    }


    /**
     * Detects an embeddable post by plain substring: the Twitter class attribute, the Instagram
     * class name, or the Facebook URL prefix.
     */
    private boolean hasTweetInTheText(String nativeText){

        if (TextUtils.isEmpty(nativeText)) {
            return false;
        }
       if ( nativeText.contains( DescriptionSplitParser.TWITTER_CLASS ) ){

           return true;

       }else  if ( nativeText.contains( DescriptionSplitParser.INSTAGRAM_CLASS) ){

           return true;

       }else  if ( nativeText.contains( DescriptionSplitParser.FACEBOOK_CLASS) ){

           return true;
       }
        return false;
    }

    private boolean hasBlockQuoteInTheText(String nativeText) {
        return hasGivenRegEx(nativeText, TWITTER_BLOCK_REGION);
    }


    private boolean hasIframeContent(String nativeText) {
        return hasGivenRegEx(nativeText, YOUTUBE_VIDEO_TAG_REGION);
    }

    /**
     * Resolves a scheme-relative or path-only link against the YouTube site root, so a path such
     * as /embed/abc becomes an https link on that host.
     */
    private String resolveYouTubeURL(String youtubeURL){
        try {
            URI baseURI = new URI("https://www.youtube.com");
            // Resolve relative URI with respect to the base
            URI absoluteURI = baseURI.resolve(youtubeURL);
             return absoluteURI.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return  youtubeURL;
        }
    }

    /**
     * Returns the input unchanged when it is empty or lacks the word instagram. Otherwise it takes
     * the href of the first anchor inside a blockquote and builds an iframe whose src is that href
     * plus an embed query, with the Instagram classes and a fixed id. The Instagram script follows
     * the iframe.
     */
    private String convertInstagramBlockQuoteToIframe( String mediaUrl ){
        Document doc = null;
            if (TextUtils.isEmpty(mediaUrl) || !mediaUrl.contains("instagram"))
                return mediaUrl;

            doc = Jsoup.parse(mediaUrl);
            Elements blocks = doc.select("blockquote a");
            Element localBlockquote = blocks.first();

            // An anchor with an empty href also returns the original blockquote HTML.
            if (TextUtils.isEmpty(localBlockquote.attr("href")))
                return mediaUrl;

        Element iFrame = doc.createElement("iframe");
        String iFrameSrc = localBlockquote.attr("href") + "embed/?cr=1&v=7";
        iFrame.attr("src", iFrameSrc);
        iFrame.addClass("instagram-media");
        iFrame.addClass("instagram-media-rendered");
        iFrame.attr("id", "instagram-embed-4");
        return iFrame.toString() + "\n" + INSTAGRAM_JS_STRING;


        }


    /**
     * Appends splits for one piece of HTML to elementSplits in reading order. Blockquotes are
     * handled first in a loop. Then only the first image and the first embed are taken, and each
     * hands the rest of the string to a recursive call. Whatever is left becomes one TEXTVIEW
     * split if it has visible text.
     */
    private void inspectAndCreateSplits(String nativeText, List<SplitP> elementSplits) {
        // Created up front but filled and added only at the end, for the trailing text.
        SplitP textSplit = new SplitP();

        while( hasBlockQuoteInTheText(nativeText) ){

            SplitP tweetSpplit = new SplitP();
            String blockQuoteText = extractTweet(nativeText );
            // Parts are the text before the blockquote, the blockquote HTML, and its end offset
            // within the current nativeText.
            String[] nativeBlockQuoteText = blockQuoteText.split("~~~");
            String textBeforeBlock = nativeBlockQuoteText[0];
            String quote_text = nativeBlockQuoteText[1];
            String nextIndex = nativeBlockQuoteText[2];
            String html = textBeforeBlock;
            // Text before the quote is normalised through Jsoup and processed recursively first,
            // so its images, embeds and text land before the quote in the list.
            if ( !TextUtils.isEmpty(textBeforeBlock) ) {
                Document doc = Jsoup.parse(textBeforeBlock);
                html = doc.body().html().toString();
                inspectAndCreateSplits(html, elementSplits);
            }

            if( hasTweetInTheText(quote_text) ) {
                String tweetData = blockQuoteText;
                // Twitter gets the widget script appended, Instagram is rebuilt as an iframe plus
                // script, and Facebook gets the Facebook marker appended. The checks run in that
                // order, so a quote matching several markers is handled by the first.
                if (quote_text.contains(DescriptionSplitParser.TWITTER_CLASS)) {
                    tweetData = quote_text + TWITTER_JS_STRING;
                } else if (quote_text.contains(DescriptionSplitParser.INSTAGRAM_CLASS)) {
                    tweetData = convertInstagramBlockQuoteToIframe(quote_text) + INSTAGRAM_JS_STRING;
                }else  if ( quote_text.contains( DescriptionSplitParser.FACEBOOK_CLASS) ){
                    tweetData = quote_text + DescriptionSplitParser.FACEBOOK_CLASS;
                }

                tweetSpplit.setElementType(ElementType.WEBVIEW.name());
                tweetSpplit.setData(tweetData);

                if( !TextUtils.isEmpty(tweetData) ) {
                    elementSplits.add(tweetSpplit);
                }

            }else{
                // A blockquote with no embed marker becomes plain HTML text and is added even if
                // empty.
                tweetSpplit.setElementType(ElementType.TEXTVIEW.name());
                tweetSpplit.setData(quote_text);
                elementSplits.add(tweetSpplit);
            }


            // Drops everything up to the end of this blockquote, then loops to look for the next
            // one.
            nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
        }



        // Only the first image is taken here; the text after it goes to a recursive call.
        if (hasImage(nativeText)) {
            SplitP imageSplit = new SplitP();
            imageSplit.setElementType(ElementType.IMGVIEW.name());
            String imgReg = extractImage(nativeText);
            String[] imageText = imgReg.split("~~~");
            // Only the tag and the offset are used; any text before the image in this string is
            // not turned into a split.
            String imgTag = imageText[1];
            String nextIndex = imageText[2];
            Document document = Jsoup.parse(imgTag);
            String imageLink = document.select("img").attr("src");
            String dataSrc = Jsoup.parse(imageText[1]).select("img").attr("data-src");
            //image link comes in src, otherwise in data-src
            imageSplit.setData(TextUtils.isEmpty(imageLink) ? dataSrc : imageLink);
            elementSplits.add(imageSplit);
            nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
            inspectAndCreateSplits(nativeText, elementSplits);
            // Nulling nativeText makes the iframe check return false and the text step return
            // early, because the recursive call already handled the remainder.
            nativeText = null;

        }
        // Only the first embed is processed. getMediaType receives the whole
        // before~~~match~~~offset string, so text before the tag also feeds its Instagram and
        // Facebook tests.
        if (hasIframeContent(nativeText)) {
            SplitP videoSplit = new SplitP();
            videoSplit.setElementType(ElementType.WEBVIEW.name());
            String iFrameInfoStr = extractIframe(nativeText);
            String[] iFrameInfo = iFrameInfoStr.split("~~~");
            String preIframes = iFrameInfo[0];
            String iFrameCode = iFrameInfo[1];
            String nextIndex = iFrameInfo[2];
            String mediaType = getMediaType(iFrameInfoStr);
            // Only this branch emits the text before the embed, as a TEXTVIEW split of its
            // Jsoup-normalised HTML.
            if ("instagram".equalsIgnoreCase(mediaType)) {

                if( !TextUtils.isEmpty(preIframes) ) {
                    SplitP textSpLit = new SplitP();
                    Document doc = Jsoup.parse(preIframes);
                    String html = doc.body().html().toString();
                    textSpLit.setData(html);
                    textSpLit.setElementType(ElementType.TEXTVIEW.name());
                    elementSplits.add(textSpLit);
                }


                String instagramText = iFrameCode + INSTAGRAM_JS_STRING;
                videoSplit.setElementType(ElementType.WEBVIEW.name());
                // Inline style attributes are removed from the iframes, and the data is the whole
                // Jsoup document built around the embed and its script.
                Element doc1 = Jsoup.parse(instagramText);
                for (Element el : doc1.select("iframe")) {
                    el.removeAttr("style");
                }
                videoSplit.setData(doc1.toString() );
                // Script elements are also stripped from the remaining text before it is recursed
                // on.
                nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length()).replaceAll(SCRIPT_TAG, "");
            } else if (".mp4".equalsIgnoreCase(mediaType)) {

                // The MP4 split carries the raw matched tag HTML, not just a URL.
                videoSplit.setElementType(ElementType.MP4.name());
                videoSplit.setData(iFrameCode);
                nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
            } else if ("youtube".equalsIgnoreCase(mediaType)) {
                Document doc = Jsoup.parse(iFrameCode);
                String videoLink = doc.select("iframe").first().attr("src");
                //video link comes in src, otherwise in data-src
                if (TextUtils.isEmpty(videoLink))
                    videoLink = doc.select("iframe").first().attr("data-src");

                if (!TextUtils.isEmpty(videoLink)) {

                    // A link not starting with http, such as a scheme-relative or path-only one,
                    // is resolved against YouTube.
                    if( !videoLink.startsWith("http") ){
                        videoLink = resolveYouTubeURL(videoLink);
                    }
                    videoSplit.setElementType(ElementType.YOUTUBE.name());
                    videoSplit.setData(videoLink);
                    nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
                }


            } else if ("facebook".equalsIgnoreCase(mediaType)) {
                videoSplit.setElementType(ElementType.WEBVIEW.name());
                videoSplit.setData( iFrameCode );
                nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
            }else{
                // Any other media type keeps the WEBVIEW type set when the split was created and
                // carries the raw tag HTML.
                videoSplit.setData(iFrameCode);
                nativeText = nativeText.substring(Integer.parseInt(nextIndex), nativeText.length());
            }

            // A split is added only if its data was set to non-empty text.
            if ( !TextUtils.isEmpty(videoSplit.getData()) ) {
                elementSplits.add(videoSplit);
            }

            // The remainder after the embed is processed recursively, and nulling nativeText skips
            // the text step below for it.
            inspectAndCreateSplits(nativeText, elementSplits);
            nativeText = null;
        }



        textSplit.setElementType(ElementType.TEXTVIEW.name());
        StringBuilder txt = new StringBuilder();
        // Returns without adding the text split when nothing remains.
        if (TextUtils.isEmpty(nativeText)) {
            return;
        }
        // This removes empty element pairs, turns newlines into <br> and strips &zwnj;. For
        // example, "<p> </p>Hi\nthere" becomes "Hi<br>there".
        nativeText = nativeText.replaceAll("(<[^/>][^>]*>[\\s]*(</[^>]*>))", "")
                .replaceAll("\n", "<br>")
                .replaceAll("&zwnj;", "");

        // Only one leading break is removed here; breaks elsewhere are normalised after Jsoup
        // parsing.
        if (nativeText.startsWith("<br>") ) {
            nativeText = nativeText.replaceFirst("<br>", "");
        }
        Document document = Jsoup.parse(nativeText);


        // Text made only of tags, such as a lone <br>, has no visible text and adds no split.
        if (!TextUtils.isEmpty(document.text())) {


            // Jsoup's body HTML puts breaks on new lines. These are joined back, every run of
            // breaks becomes exactly two, and trailing breaks are cut. For example,
            // "a<br>b<br><br><br>c<br>" ends as "a<br><br>b<br><br>c".
            txt.append(document.body().html().replaceAll("\n<br \\/>", "<br>")
                    .replaceAll("\n<br>", "<br>")
                    .replaceAll("(<br>\\s*)+", "<br><br>")
                    .replaceAll("(<br>)+$", "")
            );
            textSplit.setData(txt.toString());
            elementSplits.add(textSplit);

        }
    }





//    #######################    USED ON ONE PLACE ######################
    private String getMediaType(String iframeContent) {
        // Classifies by the src of the first iframe, video or embed element Jsoup finds; no
        // element or an empty src gives "text". The tests run in this order: youtube if the src
        // contains youtu but not subscribe, .mp4 if the src contains it, instagram if the whole
        // string contains instagram.com, and facebook if a Facebook URL appears anywhere in it,
        // ignoring case. Anything else stays "text".
        String type = "text";
        if (TextUtils.isEmpty(iframeContent)) {
            return type;
        }
        Document doc = Jsoup.parse(iframeContent);
        Elements link = doc.body().select("iframe,video,embed");
        if (link != null && link.size() > 0) {
            String url = link.first().attr("src");
            if (TextUtils.isEmpty(url))
                return type;

            if ((url.contains("youtube") || url.contains("youtu")) && !url.contains("subscribe")) {
                type = "youtube";
            } else if (url.contains(".mp4")) {
                type = ".mp4";
            } else if (iframeContent.contains("instagram") && iframeContent.contains("instagram.com")) {
                type = "instagram";
            }
            else if (Pattern.compile("(?i)(http|https)\\:\\/\\/www\\.facebook\\.com").matcher(iframeContent).find())
                type = "facebook";


            return type;
        }
        return type;

    }





    //Split and update elements


    private String[] splitDescription() {
        // Returns null for null or empty input. A marker is put before each lowercase <img and
        // <iframe and the text is split on it, rewriting the field itself. For example, "a<img
        // src=x>b<iframe></iframe>" becomes "a", " <img src=x>b" and " <iframe></iframe>".
        if (TextUtils.isEmpty(htmlDescription)) {
            return null;
        }
        //mark every img and iframe tag as a split point
        htmlDescription = htmlDescription.replaceAll("<img", "I_I_I <img");
        htmlDescription = htmlDescription.replaceAll("<iframe", "I_I_I <iframe");

        String[] partImg = htmlDescription.split("I_I_I");
        return partImg;
    }

    /**
     * Each call builds a fresh split list for the whole description.
     */
    public DescriptionElementsP build() {
        DescriptionElementsP elements = new DescriptionElementsP();
        try {


            List<SplitP> elementSplits = new ArrayList<>();
            String[] partImg = splitDescription();

            // An empty description returns an elements object on which setSplits was never called.
            if (partImg == null || partImg.length < 1) {
                return elements;
            }

            // Pieces are processed in order into one list, which keeps document order; an empty
            // piece adds nothing.
            for (String eachPart : partImg) {
                inspectAndCreateSplits(eachPart, elementSplits);
            }


            // Supplied video URLs are appended after all description splits, and empty entries are
            // skipped.
            if (videoUrls != null && videoUrls.size() > 0) {
                for (String videoURl : videoUrls) {
                    if (TextUtils.isEmpty(videoURl))
                        continue;

                    SplitP videoSplit = new SplitP();
                    videoSplit.setElementType(ElementType.YOUTUBE.name());
                    if (!TextUtils.isEmpty(videoURl)) {
                        // Relative links are resolved against YouTube in the same way as embedded
                        // iframes.
                        if( !videoURl.startsWith("http") ){
                            videoURl = resolveYouTubeURL(videoURl);
                        }
                        // This one exact embed address, compared ignoring case, is left out of the
                        // result.
                        if ( "https://www.youtube.com/embed/8sxkGVTvAU8?autoplay=1".equalsIgnoreCase(videoURl) )
                            continue;

                        videoSplit.setData(videoURl);
                    }
                    elementSplits.add(videoSplit);
                }
            }


            elements.setSplits(elementSplits);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return elements;
    }
}
