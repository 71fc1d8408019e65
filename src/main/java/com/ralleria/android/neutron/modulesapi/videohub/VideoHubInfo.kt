package com.ralleria.android.neutron.modulesapi.videohub

/** The video hub a navigation to the main screen opens. */
class VideoHubInfo
