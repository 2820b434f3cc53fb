/*
 * Empty class with no fields or methods; it carries no state.
 */
package com.miberen.local.video.community.model;

public class AddView {
    
}
