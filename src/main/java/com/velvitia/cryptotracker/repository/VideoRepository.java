/*
 * Keeps a local copy of a video playlist scraped from a web page whose URL comes from preferences.
 * fetchVideo downloads and parses the page with Jsoup on the network executor, then replaces the
 * stored list in one transaction while keeping each video's selected flag. getListVideo exposes
 * the stored list and setSelectedVideoID marks a video on the disk executor. Errors are only
 * logged and never reach the caller.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.VideoModelDao;
import com.velvitia.cryptotracker.entity.VideoModel;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Singleton
public class VideoRepository {
    private final BitExecutors bitExecutors;
    private final VideoModelDao videoModelDao;
    private final BitDB bitDB;

    @Inject
    VideoRepository(final BitExecutors bitExecutors, final VideoModelDao videoModelDao, final BitDB bitDB) {
        this.bitExecutors = bitExecutors;
        this.videoModelDao = videoModelDao;
        this.bitDB = bitDB;
    }

    public void fetchVideo() {
        bitExecutors.networkIO().execute(() -> {
            String urlLink = MainPreferences.getURLPlayList().getUrlLink();


            try {
                Document doc = Jsoup.connect(urlLink).get();
                // A missing element gives null here; the resulting exception is caught by the
                // outer catch and only logged, leaving the stored videos unchanged.
                Element div_list = doc.getElementById("pl-load-more-destination");
                Elements div_items = div_list.children();
                List<VideoModel> videoModels = new ArrayList<>();


                for (int i = 0; i < div_items.size(); i++) {
                    try {
                        Element item = div_items.get(i);
                        // Fields are read by fixed child positions in the page markup; an item
                        // whose structure differs throws and is skipped by the empty catch below.
                        String videoTitle = item.children().get(3).children().first().text().trim();
                        String videoOwner = item.child(3).child(1).child(0).text().trim();
                        String videoTime = item.child(6).child(0).child(0).child(0).text().trim();
                        String imageThumbnail = item.child(2).child(0).child(0).child(0).child(0).child(0).child(0).attr("data-thumb").trim();
                        String videoID = item.attr("data-video-id");

                        VideoModel model = new VideoModel();
                        model.setVideoID(videoID);
                        model.setTitle(videoTitle);
                        model.setDuration(videoTime);
                        model.setAuthor(videoOwner);
                        model.setImageThumbnail(imageThumbnail);
                        // indexID is the item's position among all children, not among parsed
                        // ones, so a skipped item leaves a gap: with item 1 unparseable the ids
                        // are 0, 2, 3.
                        model.setIndexID(Long.parseLong("" + i));
                        videoModels.add(model);
                    } catch (Exception ignored) {
                    }
                }
                // When the page has items but none parsed, the stored list is kept; a page with no
                // items skips this return and reaches clearData, which empties the table.
                if (videoModels.isEmpty() && !div_items.isEmpty()) {
                    GLog.e("No playlist items could be parsed");
                    return;
                }


                bitDB.beginTransaction();
                try {
                    // Selection is copied from the old rows before clearData, since those rows are
                    // gone after it.
                    for (VideoModel model : videoModels) {
                        String selected = model.getVideoID();
                        VideoModel oldModel = videoModelDao.getVideoByVideoID(selected);
                        if (oldModel != null) {
                            model.setSelected(oldModel.isSelected());
                        }
                    }
                    videoModelDao.clearData();
                    for (VideoModel model : videoModels) {
                        videoModelDao.insert(model);
                    }
                    bitDB.setTransactionSuccessful();
                } catch (Exception e) {
                    GLog.e(e.getLocalizedMessage());
                } finally {
                    bitDB.endTransaction();
                }


            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }

        });
    }

    public LiveData<List<VideoModel>> getListVideo() {
        return videoModelDao.getListVideo();
    }

    public void setSelectedVideoID(String videoID) {
        bitExecutors.diskIO().execute(() -> videoModelDao.setSelectedVideo(videoID, true));
    }

}
