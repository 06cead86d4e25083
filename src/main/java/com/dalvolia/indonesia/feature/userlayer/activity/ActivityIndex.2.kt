package com.dalvolia.indonesia.feature.userlayer.activity
