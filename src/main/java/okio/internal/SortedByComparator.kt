/*
 * Orders values of several unrelated types through one comparator: the constructor's classId picks
 * a branch that casts both arguments and compares one key taken from each. If the classId and the
 * argument type don't match, the cast raises ClassCastException.
 */
package okio.internal

import androidx.room.util.TableInfo
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import com.mikepenz.aboutlibraries.entity.Library
import com.velvivan.homerplayer2.podcasts.data.PodcastEpisode
import java.io.File
import java.util.Comparator
import java.util.Locale

/** Shared comparator for several `sortedBy` call sites; [classId] selects which one. */
class SortedByComparator(val classId: Int) : Comparator<Any?> {

  override fun compare(a: Any?, b: Any?): Int {
    // Any classId outside 0 to 9 falls through to the last branch.
    return when (classId) {
        0 -> compareValues(
          (a as ZipEntry).canonicalPath,
          (b as ZipEntry).canonicalPath
        )
        // compareValues orders null keys before non-null ones.
        1 -> compareValues(
          (a as Map.Entry<*, *>).key as Int?,
          (b as Map.Entry<*, *>).key as Int?
        )
        2 -> compareValues(
          (a as Map.Entry<*, *>).key as Int?,
          (b as Map.Entry<*, *>).key as Int?
        )
        3 -> compareValues(
          (a as TableInfo.Column).name,
          (b as TableInfo.Column).name
        )
        4 -> compareValues(
          (a as TableInfo.Index).name,
          (b as TableInfo.Index).name
        )
        5 -> {
          b as OkHttpNetworkFetcherServiceLoaderTarget
          // The result is always 0, so a stable sort keeps the input order.
          a as OkHttpNetworkFetcherServiceLoaderTarget
          // Every target has the same priority.
          compareValues(2, 2)
        }
        6 -> {
          b!!
          throw ClassCastException()
        }
        // Lowercasing with Locale.ROOT makes the order ignore case in the same way on every device
        // locale.
        7 -> (a as Library).name.lowercase(Locale.ROOT)
          .compareTo((b as Library).name.lowercase(Locale.ROOT))
        8 -> compareValues(
          (a as Pair<*, *>).first as String?,
          (b as Pair<*, *>).first as String?
        )
        // Oldest file comes first, and lastModified yields 0 for a missing file, so such files
        // sort first.
        9 -> (a as File).lastModified().compareTo((b as File).lastModified())
        // Newest episodes first.
        else -> compareValues(
          (b as PodcastEpisode).publicationTime,
          (a as PodcastEpisode).publicationTime
        )
    }
  }
}
