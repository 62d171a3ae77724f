/*
 * Reads and writes rows of the `categories` table through Room. The constructor builds adapters
 * that bind a Category's four fields to SQL parameters in column order. insertCategory and
 * updateCategory run synchronously, each inside its own transaction. getAllCategories instead
 * returns an RxJava Single that runs its query only when subscribed and builds each Category
 * entirely through its constructor.
 */
package com.raltalor.purple.android.catalog.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.raltalor.purple.android.kiosk.purple.model.entity.Category;

public final class CategoryDao
	extends AbstractCategoryDao
{

	/**
	 * Database used by both the transactional writes and the deferred query in getAllCategories.
	 */
	private final RoomDatabase __db;

	/**
	 * Insert-or-ignore adapter behind insertCategory; a row that would break a uniqueness
	 * constraint is skipped instead of raising an error.
	 */
	private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

	/**
	 * Update adapter behind updateCategory; it matches the target row by the Category's id.
	 */
	private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

	public CategoryDao(RoomDatabase __db)
	{
		this.__db = __db;
		// Only the ignore-insert and update adapters are kept; the others are built but unused.
		new EntityInsertionAdapter<Category>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Category value)
			{
				if (value.getId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getId());
				}
				if (value.getName() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getName());
				}
				if (value.getThumbnailUrl() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getThumbnailUrl());
				}
				if (value.getParentId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getParentId());
				}
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR ABORT INTO `categories` (`id`,`name`,`thumbnail_url`,`parent_id`) VALUES (?,?,?,?)";
			}
		};
		new EntityInsertionAdapter<Category>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Category value)
			{
				if (value.getId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getId());
				}
				if (value.getName() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getName());
				}
				if (value.getThumbnailUrl() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getThumbnailUrl());
				}
				if (value.getParentId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getParentId());
				}
			}

			@Override
			public String createQuery()
			{
				return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`thumbnail_url`,`parent_id`) VALUES (?,?,?,?)";
			}
		};
		// Binds id, name, thumbnail URL and parent id as parameters 1 to 4, turning null strings
		// into SQL NULL.
		this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Category value)
			{
				if (value.getId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getId());
				}
				if (value.getName() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getName());
				}
				if (value.getThumbnailUrl() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getThumbnailUrl());
				}
				if (value.getParentId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getParentId());
				}
			}

			@Override
			public String createQuery()
			{
				// With OR IGNORE, a conflicting row leaves the table unchanged and the insert
				// reports -1 instead of a row id.
				return "INSERT OR IGNORE INTO `categories` (`id`,`name`,`thumbnail_url`,`parent_id`) VALUES (?,?,?,?)";
			}
		};
		new EntityDeletionOrUpdateAdapter<Category>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Category value)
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
				return "DELETE FROM `categories` WHERE `id` = ?";
			}
		};
		// Parameters 1 to 4 fill the SET list and parameter 5 fills the WHERE clause; both id
		// slots read getId.
		this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db)
		{
			@Override
			public void bind(SupportSQLiteStatement stmt, Category value)
			{
				if (value.getId() == null)
				{
					stmt.bindNull(1);
				}
				else
				{
					stmt.bindString(1, value.getId());
				}
				if (value.getName() == null)
				{
					stmt.bindNull(2);
				}
				else
				{
					stmt.bindString(2, value.getName());
				}
				if (value.getThumbnailUrl() == null)
				{
					stmt.bindNull(3);
				}
				else
				{
					stmt.bindString(3, value.getThumbnailUrl());
				}
				if (value.getParentId() == null)
				{
					stmt.bindNull(4);
				}
				else
				{
					stmt.bindString(4, value.getParentId());
				}
				// Repeating the id as the WHERE value means `SET id = ?` writes back the same key,
				// so an update never renames a row.
				if (value.getId() == null)
				{
					stmt.bindNull(5);
				}
				else
				{
					stmt.bindString(5, value.getId());
				}
			}

			@Override
			public String createQuery()
			{
				// OR ABORT makes a constraint violation throw, which rolls back the transaction in
				// updateCategory.
				return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`thumbnail_url` = ?,`parent_id` = ? WHERE `id` = ?";
			}
		};
	}

	/**
	 * Returns a Single that runs the query on the subscriber's thread each time it is subscribed,
	 * so every subscription reads the table as it is at that moment. No table is filtered, so the
	 * result is all rows, possibly empty.
	 */
	@Override
	public Single<List<Category>> getAllCategories()
	{
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`thumbnail_url` AS `thumbnail_url`, `categories`.`parent_id` AS `parent_id` FROM categories", 0);
		// The statement is acquired once, outside the Callable, so repeated subscriptions reuse it
		// instead of acquiring a new one.
		return RxRoom.createSingle(new Callable<List<Category>>()
		{
			@Override
			public List<Category> call() throws Exception
			{
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try
				{
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
					final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
					final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
					while (_cursor.moveToNext())
					{
						final String _tmpId;
						_tmpId = _cursor.getString(_cursorIndexOfId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpThumbnailUrl;
						_tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
						final String _tmpParentId;
						_tmpParentId = _cursor.getString(_cursorIndexOfParentId);
						final Category _item;
						// All four columns go through the constructor, so a NULL column yields a
						// null constructor argument.
						_item = new Category(_tmpId, _tmpName, _tmpThumbnailUrl, _tmpParentId);
						_result.add(_item);
					}
					return _result;
				}
				finally
				{
					// Only the cursor is closed here; the statement stays open for later
					// subscriptions.
					_cursor.close();
				}
			}

			@Override
			protected void finalize()
			{
				// The pooled statement is returned only when the Callable object is finalized,
				// since the Single may run the query again until then.
				_statement.release();
			}
		});
	}

	/**
	 * Runs the insert-or-ignore in its own transaction and returns the new row id, or -1 when the
	 * row was ignored.
	 */
	@Override
	public long insertCategory(Category category)
	{
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try
		{
			final long _result = this.__insertionAdapterOfCategory.insertAndReturnId(category);
			// Success is marked only after the insert returns, so an exception makes
			// endTransaction roll back.
			this.__db.setTransactionSuccessful();
			return _result;
		}
		finally
		{
			this.__db.endTransaction();
		}
	}

	/**
	 * Updates the row whose id matches the category's id inside a transaction. The affected-row
	 * count is discarded, so an id with no row changes nothing and reports nothing.
	 */
	@Override
	public void updateCategory(Category category)
	{
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try
		{
			this.__updateAdapterOfCategory.handle(category);
			this.__db.setTransactionSuccessful();
		}
		finally
		{
			this.__db.endTransaction();
		}
	}

}
