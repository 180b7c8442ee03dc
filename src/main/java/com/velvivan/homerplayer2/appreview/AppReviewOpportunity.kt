package com.velvivan.homerplayer2.appreview

class AppReviewOpportunity
