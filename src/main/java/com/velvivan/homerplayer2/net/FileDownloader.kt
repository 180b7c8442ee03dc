package com.velvivan.homerplayer2.net

class FileDownloader
