package com.velvivan.homerplayer2.contentui

// The plainest class the wiring can request.
class ContentPanelViewStateFlow
