/*
 * Empty public class declaring no fields, constructors or methods.
 */
package com.miberen.local.video.vesdk.publik.tts;

public class TtsBasic {


}
