/*
 * Supplies Room with the INSERT statement and the parameter binding for six entity types spread
 * over seven statements, chosen by kind. The entity types are monetize placements, watchlist
 * categories (inserted with either replace or abort on conflict), watchlist children, watchlist
 * history, recommendation A/B configuration and cached recommendations. Room compiles the SQL
 * returned by createQuery and then calls bind once per entity to fill the placeholders before
 * running it. The two switches must agree: the cast in bind and the order of its 1-based indices
 * must match the column list of the same kind's query. Otherwise bind throws ClassCastException or
 * writes values into the wrong columns.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation;
import com.dalvolia.indonesia.model.recomendation.response.Extra;
import com.dalvolia.indonesia.model.recomendation.response.RecommendationABTestingRoom;
import com.dalvolia.indonesia.model.room.ModelRoomHistoryWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlist;
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild;
import com.dalvolia.indonesia.monetize.model.ModelMonetize;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
   // Selects the entity type and the insert statement used for it.
   public final int kind;

   /**
    * The kind must match the entity type later passed to insert. Kinds 6 to 11 are distinct, and
    * every other value means the rec_cached table.
    */
   public EntityInsertAdapter(RoomDatabase database, int kind) {
      // The database goes to Room's base adapter, which compiles the statement from createQuery
      // against it.
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      // Each string lists its columns in the exact order that bind uses for its indices, counting
      // from 1.
      switch (this.kind) {
         case 6:
            // nullif(?, 0) turns a bound new id of 0 into NULL, so a zero id is written as NULL
            // rather than 0. OR REPLACE removes any row that conflicts on a unique key before
            // inserting.
            return "INSERT OR REPLACE INTO `monetize` (`new_id`,`id`,`placement`,`width`,`height`,`identifier`,`template`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         case 7:
            // Kinds 7 and 8 insert the same eight columns with identical binding; only the
            // conflict clause differs.
            return "INSERT OR REPLACE INTO `watchlist` (`idWatchlist`,`id`,`name_kategori`,`created_date`,`updated_date`,`akun_id`,`sort`,`total_watchlist`) VALUES (?,?,?,?,?,?,?,?)";
         case 8:
            // OR ABORT makes a constraint conflict fail this statement with an exception and
            // leaves the existing row as it was.
            return "INSERT OR ABORT INTO `watchlist` (`idWatchlist`,`id`,`name_kategori`,`created_date`,`updated_date`,`akun_id`,`sort`,`total_watchlist`) VALUES (?,?,?,?,?,?,?,?)";
         case 9:
            // Ten placeholders, filled by case 9 from a ModelRoomWatchlistChild.
            return "INSERT OR REPLACE INTO `child` (`idChild`,`idCategory`,`id`,`idKanal`,`appid`,`prefix`,`nameDetail`,`created_date`,`updated_date`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 10:
            // Five placeholders, filled by case 10 from a ModelRoomHistoryWatchlist.
            return "INSERT OR REPLACE INTO `history_watchlist` (`id`,`code`,`category_id`,`name`,`timestamp`) VALUES (?,?,?,?,?)";
         case 11:
            // Here nullif sits on the last column, so an id of 0 bound by case 11 is stored as
            // NULL.
            return "INSERT OR REPLACE INTO `rec_ab_config` (`placement`,`type`,`url`,`tracking_rec`,`src`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
         default:
            // Nineteen placeholders: the first six come from the recommendation itself and the
            // last thirteen from its Extra object.
            return "INSERT OR REPLACE INTO `rec_cached` (`idStr`,`rank`,`id`,`transData`,`hasBookmark`,`dbID`,`columnist`,`resume`,`cate`,`score`,`imageUrl`,`pubTime`,`reporter`,`idparentkanal`,`parentChannelName`,`picUrl`,`articleUrl`,`title`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      DataRecommendation recommendation;
      String value;
      // Every case first casts entity to its own type, so an entity that does not match kind fails
      // with ClassCastException before anything is bound.
      switch (this.kind) {
         case 6:
            ModelMonetize monetize = (ModelMonetize)entity;
            // The new id is bound without a null check, while each later field is checked and
            // bound as NULL when absent.
            statement.bindLong(1, (long)monetize.getNewId());
            String text = monetize.getId();
            if (text == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, text);
            }

            text = monetize.getPlacement();
            if (text == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, text);
            }

            // Width and height are Integer values widened to long; a null size becomes a NULL
            // column, not 0.
            Integer size = monetize.getWidth();
            if (size == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)size);
            }

            size = monetize.getHeight();
            if (size == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)size);
            }

            text = monetize.getIdentifier();
            if (text == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, text);
            }

            text = monetize.getTemplate();
            if (text == null) {
               // Both branches for the last parameter return directly, ending the case.
               statement.bindNull(7);
               return;
            }

            statement.bindString(7, text);
            return;
         case 7:
            ModelRoomWatchlist watchlist = (ModelRoomWatchlist)entity;
            // Integer fields are unboxed with intValue only after their null check, so a missing
            // value becomes NULL instead of throwing NullPointerException.
            if (watchlist.getIdWatchlist() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)watchlist.getIdWatchlist().intValue());
            }

            if (watchlist.getId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)watchlist.getId().intValue());
            }

            if (watchlist.getName_kategori() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, watchlist.getName_kategori());
            }

            if (watchlist.getCreated_date() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, watchlist.getCreated_date());
            }

            if (watchlist.getUpdated_date() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, watchlist.getUpdated_date());
            }

            if (watchlist.getAkun_id() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)watchlist.getAkun_id().intValue());
            }

            if (watchlist.getSort() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)watchlist.getSort().intValue());
            }

            // The total count is bound without a null check, as the eighth and last placeholder.
            statement.bindLong(8, (long)watchlist.getTotalWatchlist());
            return;
         case 8:
            // Binding matches kind 7 field for field, so both cases must follow any change to the
            // shared watchlist column list.
            ModelRoomWatchlist watchlistEntry = (ModelRoomWatchlist)entity;
            if (watchlistEntry.getIdWatchlist() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)watchlistEntry.getIdWatchlist().intValue());
            }

            if (watchlistEntry.getId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)watchlistEntry.getId().intValue());
            }

            if (watchlistEntry.getName_kategori() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, watchlistEntry.getName_kategori());
            }

            if (watchlistEntry.getCreated_date() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, watchlistEntry.getCreated_date());
            }

            if (watchlistEntry.getUpdated_date() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, watchlistEntry.getUpdated_date());
            }

            if (watchlistEntry.getAkun_id() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)watchlistEntry.getAkun_id().intValue());
            }

            if (watchlistEntry.getSort() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)watchlistEntry.getSort().intValue());
            }

            statement.bindLong(8, (long)watchlistEntry.getTotalWatchlist());
            return;
         case 9:
            ModelRoomWatchlistChild child = (ModelRoomWatchlistChild)entity;
            // The first column in the query is idChild, and here it is filled from getIdWatchlist.
            // idCategory, id, prefix, nameDetail and the two dates are text, while idKanal, appid
            // and sort are integers.
            if (child.getIdWatchlist() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)child.getIdWatchlist().intValue());
            }

            if (child.getIdCategory() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, child.getIdCategory());
            }

            if (child.getId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, child.getId());
            }

            if (child.getIdKanal() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)child.getIdKanal().intValue());
            }

            if (child.getAppId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)child.getAppId().intValue());
            }

            if (child.getPrefix() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, child.getPrefix());
            }

            if (child.getNameDetail() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, child.getNameDetail());
            }

            if (child.getCreated_date() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, child.getCreated_date());
            }

            if (child.getUpdated_date() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, child.getUpdated_date());
            }

            // sort is the tenth and last placeholder; nothing is bound after it.
            if (child.getSort() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long)child.getSort().intValue());
            }

            return;
         case 10:
            ModelRoomHistoryWatchlist history = (ModelRoomHistoryWatchlist)entity;
            if (history.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)history.getId().intValue());
            }

            if (history.getCode() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, history.getCode());
            }

            if (history.getCategory_id() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, history.getCategory_id());
            }

            if (history.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, history.getName());
            }

            if (history.getTimestamp() == null) {
               statement.bindNull(5);
               return;
            }

            // The timestamp is bound as text, not as a number.
            statement.bindString(5, history.getTimestamp());
            return;
         case 11:
            RecommendationABTestingRoom abTesting = (RecommendationABTestingRoom)entity;
            if (abTesting.getPlacement() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, abTesting.getPlacement());
            }

            if (abTesting.getType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, abTesting.getType());
            }

            if (abTesting.getUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, abTesting.getUrl());
            }

            if (abTesting.getTracking_rec() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, abTesting.getTracking_rec());
            }

            if (abTesting.getSrc() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, abTesting.getSrc());
            }

            // The id is bound as a long with no null check; through the query's nullif, an id of 0
            // is stored as NULL.
            statement.bindLong(6, (long)abTesting.getId());
            return;
         default:
            recommendation = (DataRecommendation)entity;
            // Columns 1 to 6 come from the recommendation itself, in query order.
            if (recommendation.getIdStr() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, recommendation.getIdStr());
            }

            if (recommendation.getRank() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)recommendation.getRank().intValue());
            }

            if (recommendation.getId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)recommendation.getId());
            }

            if (recommendation.getTransData() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, recommendation.getTransData());
            }

            // The boolean flag is stored as 1 or 0, since SQLite has no boolean type.
            statement.bindLong(5, recommendation.getHasBookmark() ? 1L : 0L);
            if (recommendation.getDbID() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, recommendation.getDbID());
            }

            // When Extra is present, its thirteen fields fill columns 7 to 19 in query order, and
            // any null field becomes NULL. The method returns after column 19, so the all-NULL
            // block below is skipped.
            Extra extra = recommendation.getExtra();
            if (extra != null) {
               if (extra.getColumnist() == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindString(7, extra.getColumnist());
               }

               if (extra.getResume() == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, extra.getResume());
               }

               if (extra.getCate() == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, extra.getCate());
               }

               if (extra.getScore() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, extra.getScore());
               }

               if (extra.getImageUrl() == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindString(11, extra.getImageUrl());
               }

               if (extra.getPubTime() == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, extra.getPubTime());
               }

               if (extra.getReporter() == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, extra.getReporter());
               }

               if (extra.getIdparentkanal() == null) {
                  statement.bindNull(14);
               } else {
                  statement.bindString(14, extra.getIdparentkanal());
               }

               if (extra.getParentChannelName() == null) {
                  statement.bindNull(15);
               } else {
                  statement.bindString(15, extra.getParentChannelName());
               }

               if (extra.getPicUrl() == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, extra.getPicUrl());
               }

               if (extra.getArticleUrl() == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, extra.getArticleUrl());
               }

               if (extra.getTitle() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, extra.getTitle());
               }

               if (extra.getTags() == null) {
                  statement.bindNull(19);
                  return;
               }

               statement.bindString(19, extra.getTags());
               return;
            }

            // Without an Extra, all thirteen extra columns are bound as NULL. For example, a
            // recommendation with no Extra stores values only in columns 1 to 6.
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
      }
   }
}
