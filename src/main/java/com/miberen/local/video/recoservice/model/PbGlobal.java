package com.miberen.local.video.recoservice.model;

import java.io.Serializable;

/**
 * Global paging state ("pbGlobal") of a recommendation feed response. The app keeps the value
 * only to hand it back to the service; it reads no field of it.
 */
public class PbGlobal implements Serializable {
}
