package com.miberen.local.video.home.creator_analytics.views.dialog
