package com.velvivan.homerplayer2.contentui

// Placeholder by helper "koin" (search owns contentui/): the plainest class the wiring can request.
class ContentPanelViewStateFlow
