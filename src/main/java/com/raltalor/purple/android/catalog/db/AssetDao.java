/*
 * Reads and writes rows of the `assets` table through Room, all synchronously on the calling
 * thread. The constructor builds statement adapters that bind an Asset's getters to SQL parameters
 * in column order. insertAsset and updateAsset each run their adapter inside their own
 * transaction. The two queries select all seven columns, filtered on issue_id or on
 * preview_issue_id. Each row becomes an Asset: id, version, url and content length go through the
 * constructor, and the three link ids are set afterwards.
 */
package com.raltalor.purple.android.catalog.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.raltalor.purple.android.kiosk.purple.model.entity.Asset;

public final class AssetDao
	extends AbstractAssetDao
{

	/**
	 * Database that every statement, query and transaction in this class runs against.
	 */
	private final RoomDatabase __db;

	/**
	 * Insert-or-ignore adapter behind insertAsset: a row that would break a uniqueness constraint
	 * is skipped instead of raising an error.
	 */
	private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

	/**
	 * Update adapter behind updateAsset; it matches the target row by the Asset's id.
	 */
	private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

	public AssetDao(RoomDatabase __db)
	{
		this.__db = __db;
		// Only the ignore-insert and update adapters are kept; the others are built but unused.
		new EntityInsertionAdapter<Asset>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Asset value)
			{
				if (value.getIssueId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getIssueId());
				}
				if (value.getPreviewIssueId() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getPreviewIssueId());
				}
				if (value.getPromoContentId() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getPromoContentId());
				}
				if (value.getId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getId());
				}
				stmt.bindLong(5, (long) value.getVersion());
				if (value.getUrl() == null)
				{
					stmt.bindNull(6);
				}
				else
				{
					stmt.bindString(6, value.getUrl());
				}
				stmt.bindLong(7, value.getContentLength());
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR ABORT INTO `assets` (`issue_id`,`preview_issue_id`,`promo_content_id`,`id`,`version`,`url`,`content_length`) VALUES (?,?,?,?,?,?,?)";
			}
		};
		new EntityInsertionAdapter<Asset>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Asset value)
			{
				if (value.getIssueId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getIssueId());
				}
				if (value.getPreviewIssueId() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getPreviewIssueId());
				}
				if (value.getPromoContentId() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getPromoContentId());
				}
				if (value.getId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getId());
				}
				stmt.bindLong(5, (long) value.getVersion());
				if (value.getUrl() == null)
				{
					stmt.bindNull(6);
				}
				else
				{
					stmt.bindString(6, value.getUrl());
				}
				stmt.bindLong(7, value.getContentLength());
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR REPLACE INTO `assets` (`issue_id`,`preview_issue_id`,`promo_content_id`,`id`,`version`,`url`,`content_length`) VALUES (?,?,?,?,?,?,?)";
			}
		};
		// Binds the seven columns in the order of the INSERT column list. Null strings become SQL
		// NULL, while version and content length are always bound as numbers.
		this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Asset value)
			{
				if (value.getIssueId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getIssueId());
				}
				if (value.getPreviewIssueId() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getPreviewIssueId());
				}
				if (value.getPromoContentId() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getPromoContentId());
				}
				if (value.getId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getId());
				}
				// The int version is widened to long because SQLite statements bind every integer
				// as a long.
				stmt.bindLong(5, (long) value.getVersion());
				if (value.getUrl() == null)
				{
					stmt.bindNull(6);
				}
				else
				{
					stmt.bindString(6, value.getUrl());
				}
				stmt.bindLong(7, value.getContentLength());
			}

			@Override
			public String createQuery()
			{
				// OR IGNORE means a conflicting row leaves the table unchanged, and
				// insertAndReturnId then yields -1 instead of a row id.
				return "INSERT OR IGNORE INTO `assets` (`issue_id`,`preview_issue_id`,`promo_content_id`,`id`,`version`,`url`,`content_length`) VALUES (?,?,?,?,?,?,?)";
			}
		};
		new EntityDeletionOrUpdateAdapter<Asset>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Asset value)
			{
				if (value.getId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getId());
				}
			}

			@Override
			public String createQuery()
			{
				return "DELETE FROM `assets` WHERE `id` = ?";
			}
		};
		// Parameters 1 to 7 fill the SET list and parameter 8 fills the WHERE clause. Both id
		// slots come from getId, so an update always targets the row whose id equals the Asset's
		// own id.
		this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Asset value)
			{
				if (value.getIssueId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getIssueId());
				}
				if (value.getPreviewIssueId() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getPreviewIssueId());
				}
				if (value.getPromoContentId() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getPromoContentId());
				}
				if (value.getId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getId());
				}
				stmt.bindLong(5, (long) value.getVersion());
				if (value.getUrl() == null)
				{
					stmt.bindNull(6);
				}
				else
				{
					stmt.bindString(6, value.getUrl());
				}
				stmt.bindLong(7, value.getContentLength());
				// Binding the id again as the WHERE value means `SET id = ?` writes back the same
				// key, so an update never moves a row to another id.
				if (value.getId() == null)
				{
					stmt.bindNull(8);
				}
				else
				{
					stmt.bindString(8, value.getId());
				}
			}

			@Override
			public String createQuery()
			{
				// OR ABORT makes a constraint violation throw, and the enclosing transaction in
				// updateAsset is then rolled back.
				return "UPDATE OR ABORT `assets` SET `issue_id` = ?,`preview_issue_id` = ?,`promo_content_id` = ?,`id` = ?,`version` = ?,`url` = ?,`content_length` = ? WHERE `id` = ?";
			}
		};
		new SharedSQLiteStatement(__db)
		{
			@Override
			public String createQuery()
			{
				return "DELETE FROM assets WHERE issue_id = ?";
			}
		};
	}

	/**
	 * Returns every asset whose issue_id equals the argument, or an empty list when no row
	 * matches.
	 */
	@Override
	public List<Asset> getAssetsByIssue(String issueId)
	{
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `assets`.`issue_id` AS `issue_id`, `assets`.`preview_issue_id` AS `preview_issue_id`, `assets`.`promo_content_id` AS `promo_content_id`, `assets`.`id` AS `id`, `assets`.`version` AS `version`, `assets`.`url` AS `url`, `assets`.`content_length` AS `content_length` FROM assets WHERE issue_id = ?", 1);
		// A null issueId binds SQL NULL, and `issue_id = NULL` is never true, so a null argument
		// always gives an empty list rather than the rows with a null issue_id.
		if (issueId == null)
		{
			_statement.bindNull(1);
		}
		else
		{
			_statement.bindString(1, issueId);
		}
		// Room throws here if the caller is inside a suspending transaction, rather than run this
		// blocking query there.
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try
		{
			// Column positions are looked up by alias once, before the loop; a missing column
			// throws before any row is read.
			final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
			final int _cursorIndexOfPreviewIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_issue_id");
			final int _cursorIndexOfPromoContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_content_id");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
			// The list is presized to the cursor's row count, so a query matching 40 rows
			// allocates capacity for exactly 40 items.
			final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
			while (_cursor.moveToNext())
			{
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				final int _tmpVersion;
				_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final long _tmpContentLength;
				_tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
				final Asset _item;
				// The constructor gets only id, version, url and content length; the link ids
				// below are applied with setters, so a NULL column leaves that field null.
				_item = new Asset(_tmpId, _tmpVersion, _tmpUrl, _tmpContentLength);
				final String _tmpIssueId;
				_tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
				_item.setIssueId(_tmpIssueId);
				final String _tmpPreviewIssueId;
				_tmpPreviewIssueId = _cursor.getString(_cursorIndexOfPreviewIssueId);
				_item.setPreviewIssueId(_tmpPreviewIssueId);
				final String _tmpPromoContentId;
				_tmpPromoContentId = _cursor.getString(_cursorIndexOfPromoContentId);
				_item.setPromoContentId(_tmpPromoContentId);
				_result.add(_item);
			}
			return _result;
		}
		finally
		{
			// The cursor is closed and the pooled statement released even when reading throws; the
			// statement must not be touched after release.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Same row mapping as getAssetsByIssue, but filtered on preview_issue_id; a null argument
	 * again matches no rows.
	 */
	@Override
	public List<Asset> getAssetsByPreviewIssue(String previewIssueId)
	{
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `assets`.`issue_id` AS `issue_id`, `assets`.`preview_issue_id` AS `preview_issue_id`, `assets`.`promo_content_id` AS `promo_content_id`, `assets`.`id` AS `id`, `assets`.`version` AS `version`, `assets`.`url` AS `url`, `assets`.`content_length` AS `content_length` FROM assets WHERE preview_issue_id = ?", 1);
		if (previewIssueId == null)
		{
			_statement.bindNull(1);
		}
		else
		{
			_statement.bindString(1, previewIssueId);
		}
		// Same guard against running this blocking query inside a suspending transaction.
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
		try
		{
			final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
			final int _cursorIndexOfPreviewIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_issue_id");
			final int _cursorIndexOfPromoContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_content_id");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "content_length");
			final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
			while (_cursor.moveToNext())
			{
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				final int _tmpVersion;
				_tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final long _tmpContentLength;
				_tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
				final Asset _item;
				_item = new Asset(_tmpId, _tmpVersion, _tmpUrl, _tmpContentLength);
				final String _tmpIssueId;
				_tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
				_item.setIssueId(_tmpIssueId);
				final String _tmpPreviewIssueId;
				_tmpPreviewIssueId = _cursor.getString(_cursorIndexOfPreviewIssueId);
				_item.setPreviewIssueId(_tmpPreviewIssueId);
				final String _tmpPromoContentId;
				_tmpPromoContentId = _cursor.getString(_cursorIndexOfPromoContentId);
				_item.setPromoContentId(_tmpPromoContentId);
				_result.add(_item);
			}
			return _result;
		}
		finally
		{
			// Cleanup runs on success and on failure alike, returning the statement to Room's
			// pool.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Runs the insert-or-ignore in its own transaction and returns the new row id, or -1 when the
	 * row was ignored.
	 */
	@Override
	public long insertAsset(Asset asset)
	{
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try
		{
			final long _result = this.__insertionAdapterOfAsset.insertAndReturnId(asset);
			// Success is marked only after the insert returns. If insertAndReturnId throws, this
			// line is skipped and endTransaction rolls the work back.
			this.__db.setTransactionSuccessful();
			return _result;
		}
		finally
		{
			this.__db.endTransaction();
		}
	}

	/**
	 * Updates the row whose id matches the asset's id. The count of affected rows is discarded, so
	 * an asset with no matching row changes nothing and reports nothing.
	 */
	@Override
	public void updateAsset(Asset asset)
	{
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try
		{
			this.__updateAdapterOfAsset.handle(asset);
			// Marked after handle returns, so a thrown constraint error leads endTransaction to
			// roll back.
			this.__db.setTransactionSuccessful();
		}
		finally
		{
			this.__db.endTransaction();
		}
	}

}
