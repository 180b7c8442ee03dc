/*
 * Gathers static platform helpers that the rest of the program calls directly: codec
 * performance-point checks, audio passthrough probes, a receiver-permission lookup,
 * foreground-service starts, trace counters and conversion of an image source into an ImageDecoder
 * source. Several are one-line wrappers that keep a newer Android API call inside its own method.
 * areResolutionAndFrameRateCovered relies on evaluateH264RequiredSupport. It stores the probe's
 * verdict in the static TextStreamsKt.shouldIgnorePerformancePoints on the first uncovered result
 * and reuses it afterwards. The remaining methods share no state and need no call order.
 */
package coil3.decode;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.animation.core.Animation$_CC;
import androidx.media3.common.Format;
import androidx.media3.common.Format$Builder;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;
import androidx.work.Logger$LogcatLogger;
import androidx.work.impl.WorkerWrapper$$ExternalSyntheticLambda0;
import androidx.work.impl.foreground.SystemForegroundService;

import coil3.request.Options;
import coil3.util.LifecyclesKt;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableList;

import java.util.Iterator;
import java.util.List;

import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;

import okio.FileSystem;
import okio.Path;

public abstract class StaticImageDecoderKt {
    public static void _access$200(AudioAttributes.Builder builder, boolean z) {
        builder.setHapticChannelsMuted(z);
    }

    /**
     * Returns 2 when some supported performance point covers width i and height i2 at frame rate
     * d, and 1 when none does. Returns 0 when the codec lists no points or when the stored ignore
     * flag says to disregard them.
     */
    public static final int areResolutionAndFrameRateCovered(MediaCodecInfo.VideoCapabilities videoCapabilities, int i, int i2, double d) {
        int i3;
        boolean z;
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        // The frame rate is truncated toward zero by the int cast, so 59.94 fps is checked as 59.
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, (int) d);
        int i4 = 0;
        while (true) {
            if (i4 >= supportedPerformancePoints.size()) {
                i3 = 1;
                break;
            } else if (LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0.m(supportedPerformancePoints.get(i4)).covers(performancePoint)) {
                i3 = 2;
                break;
            } else {
                i4++;
            }
        }
        // On the first uncovered result the ignore flag is computed and stored, and API 37 and up
        // never ignores the points. On API 35 and 36 they are ignored when the flagged H.264 probe
        // returns 1, meaning its decoder lists points but none covers 1280x720 at 60. Below 35
        // they are ignored unless the unflagged probe returns 2 and the flagged probe does not
        // return 1; for example, unflagged 2 and flagged 0 give false, so 1 is returned.
        if (i3 == 1 && TextStreamsKt.shouldIgnorePerformancePoints == null) {
            int i5 = Build.VERSION.SDK_INT;
            if (i5 >= 37) {
                z = false;
            } else {
                int evaluateH264RequiredSupport = evaluateH264RequiredSupport(true);
                if (i5 >= 35) {
                    z = evaluateH264RequiredSupport == 1;
                } else {
                    z = !(evaluateH264RequiredSupport(false) == 2 && evaluateH264RequiredSupport != 1);
                }
            }
            TextStreamsKt.shouldIgnorePerformancePoints = Boolean.valueOf(z);
            if (z) {
                return 0;
            }
        } else if (i3 == 1 && TextStreamsKt.shouldIgnorePerformancePoints.booleanValue()) {
            return 0;
        }
        return i3;
    }

    /**
     * Probes the H.264 decoders, plus those of the alternative codec MIME type if there is one,
     * and passes z through to each decoder query. Returns 2 if the first decoder with performance
     * points covers 1280x720 at 60 fps and 1 if it does not. Returns 0 when the MIME type
     * normalizes to null, when no decoder lists points, or when the query throws.
     */
    public static final int evaluateH264RequiredSupport(boolean z) {
        try {
            Format$Builder format$Builder = new Format$Builder();
            format$Builder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format format = new Format(format$Builder);
            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType == null) {
                return 0;
            }
            List decoderInfos = MediaCodecUtil.getDecoderInfos(sampleMimeType, z);
            String alternativeCodecMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format);
            // A missing alternative MIME type adds nothing, and the primary decoders always come
            // first in the combined list.
            List decoderInfos2 = alternativeCodecMimeType == null ? RegularImmutableList.EMPTY : MediaCodecUtil.getDecoderInfos(alternativeCodecMimeType, z);
            ImmutableList$Builder builder = ImmutableList.builder();
            builder.addAll(decoderInfos);
            builder.addAll(decoderInfos2);
            RegularImmutableList codecInfos = builder.build();
            for (int index = 0; index < codecInfos.size; index++) {
                androidx.media3.exoplayer.mediacodec.MediaCodecInfo mediaCodecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) codecInfos.get(index);
                MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.capabilities;
                if (codecCapabilities != null) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
                            continue;
                        } else {
                            // Only the first decoder that reports performance points decides the result.
                            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int i = 0; i < supportedPerformancePoints.size(); i++) {
                                if (LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0.m(supportedPerformancePoints.get(i)).covers(performancePoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
            return 0;
        } catch (MediaCodecUtil$DecoderQueryException unused) {
            return 0;
        }
    }

    public static final ContentCaptureSession getContentCaptureSession(View view) {
        ContentCaptureSession contentCaptureSession;
        contentCaptureSession = view.getContentCaptureSession();
        return contentCaptureSession;
    }

    /**
     * Collects each surround encoding that the device can play directly with these attributes,
     * then appends encoding 2 unconditionally, so the result is never empty.
     */
    public static RegularImmutableList getDirectPlaybackSupportedEncodings(androidx.media3.common.AudioAttributes audioAttributes) {
        boolean isDirectPlaybackSupported;
        ImmutableList$Builder builder = ImmutableList.builder();
        ImmutableMap map = AudioCapabilities.ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS;
        // The key set is created lazily and cached on the map.
        ImmutableSet keySet = map.keySet;
        if (keySet == null) {
            keySet = map.createKeySet();
            map.keySet = keySet;
        }
        Iterator it = keySet.iterator_2();
        while (it.hasNext()) {
            Integer encoding = (Integer) it.next();
            int intValue = encoding.intValue();
            // Encodings introduced after the running API level are skipped before an AudioFormat
            // is built with them.
            if (Build.VERSION.SDK_INT >= Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(intValue)) {
                // Each probe uses a fixed 48000 Hz rate and a fixed channel mask, so only the
                // encoding varies between queries.
                AudioFormat build = new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build();
                isDirectPlaybackSupported = AudioTrack.isDirectPlaybackSupported(build, audioAttributes.getPlatformAudioAttributes());
                if (isDirectPlaybackSupported) {
                    builder.add_2(encoding);
                }
            }
        }
        builder.add_2(2);
        return builder.build();
    }

    /**
     * Searches channel counts from 10 down to 1 and returns the first that plays directly with
     * encoding i at sample rate i2, so the largest supported count wins. For example, if 8 and 6
     * both pass, 8 is returned; if none pass, 0 is returned.
     */
    public static final int getMaxSupportedChannelCountForPassthrough(int i, int i2, androidx.media3.common.AudioAttributes audioAttributes) {
        boolean isDirectPlaybackSupported;
        for (int i3 = 10; i3 > 0; i3--) {
            int audioTrackChannelConfig = Util.getAudioTrackChannelConfig(i3);
            // A config of 0 means the count has no channel mask, so that count is not queried.
            if (audioTrackChannelConfig != 0) {
                AudioFormat build = new AudioFormat.Builder().setEncoding(i).setSampleRate(i2).setChannelMask(audioTrackChannelConfig).build();
                isDirectPlaybackSupported = AudioTrack.isDirectPlaybackSupported(build, audioAttributes.getPlatformAudioAttributes());
                if (isDirectPlaybackSupported) {
                    return i3;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first granted name made from a package name plus the fixed suffix, where a check
     * result of 0 counts as granted. The application package is tried first, then, on API 29 and
     * up, the op package.
     */
    public static final String obtainAndCheckReceiverPermission(Context context) {
        String str = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (MathKt.checkSelfPermission(context, str) == 0) {
            return str;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            str = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (MathKt.checkSelfPermission(context, str) == 0) {
                return str;
            }
        }
        // The message names the last name tried, which is the op-package one on API 29 and up.
        throw new RuntimeException(Animation$_CC.m("Permission ", str, " is required by your application to receive broadcasts, please add it to your manifest"));
    }

    public static final Insets of(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static final void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static final void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * Makes the same call as startForeground, but a refused start is swallowed instead of
     * propagating. The exception is logged as a warning only when the logger level is 5 or lower.
     */
    public static final void startForeground$1(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger$LogcatLogger logger = Logger$LogcatLogger.get();
            String tag = SystemForegroundService.TAG;
            if (logger.mLoggingLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            Logger$LogcatLogger logger2 = Logger$LogcatLogger.get();
            String tag2 = SystemForegroundService.TAG;
            if (logger2.mLoggingLevel <= 5) {
                Log.w(tag2, "Unable to start foreground service", e2);
            }
        }
    }

    /**
     * Tries the image source's forms in a fixed order: a file on the system file system, an asset,
     * a content descriptor, a resource of this app's own package, then a byte buffer. Returns null
     * when none applies, when content metadata arrives below API 29, or when seeking the
     * descriptor fails.
     */
    public static final ImageDecoder.Source toImageDecoderSourceOrNull(ImageSource imageSource, Options options) {
        Path path;
        ImageDecoder.Source createSource;
        // Only the default file system yields a path that ImageDecoder can open as a File; other
        // file systems fall through to the metadata checks.
        if (imageSource.getFileSystem() == FileSystem.SYSTEM && (path = imageSource.fileOrNull()) != null) {
            return ImageDecoder.createSource(path.toFile());
        }
        LifecyclesKt metadata = imageSource.getMetadata();
        if (metadata instanceof AssetMetadata) {
            return ImageDecoder.createSource(options.context.getAssets(), ((AssetMetadata) metadata).filePath);
        }
        if (metadata instanceof ContentMetadata) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((ContentMetadata) metadata).assetFileDescriptor;
                    // The descriptor can begin partway into a larger file, so it is positioned at
                    // its start offset before the decoder reads from it.
                    Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                    createSource = ImageDecoder.createSource(new WorkerWrapper$$ExternalSyntheticLambda0(2, assetFileDescriptor));
                    return createSource;
                } catch (ErrnoException unused) {
                    return null;
                }
            }
            return null;
        } else if ((metadata instanceof ResourceMetadata) && ((ResourceMetadata) metadata).packageName.equals(options.context.getPackageName())) {
            return ImageDecoder.createSource(options.context.getResources(), ((ResourceMetadata) metadata).resId);
        } else {
            if (metadata instanceof ByteBufferMetadata) {
                return ImageDecoder.createSource(((ByteBufferMetadata) metadata).byteBuffer);
            }
            return null;
        }
    }

    /**
     * Records j as a named trace counter; below API 29 the call does nothing.
     */
    public static final void traceValue(long j, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(str, j);
        }
    }
}
