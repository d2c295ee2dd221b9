/*
 * Data access for the faq_contents table. Three statement adapters bind FaqContentEntity fields to
 * insert, delete and update SQL. Each list method takes a continuation and hands a block and __db
 * to d85.d. The two lookups build a qbf through __db.j().a from the table name and a query object.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.FaqContentEntity

class FaqContentDaoImpl(val __db: ibf) : FaqContentSource {
  val __insertAdapter: FaqContentInsertAdapter

  val __deleteAdapter: FaqContentDeleteAdapter

  val __updateAdapter: FaqContentUpdateAdapter

  init {
    this.__insertAdapter = FaqContentInsertAdapter()
    this.__deleteAdapter = FaqContentDeleteAdapter(15)
    this.__updateAdapter = FaqContentUpdateAdapter(15)
  }

  /**
   * The list is copied into a new ArrayList first, so later changes to the caller's list do not
   * reach the insert.
   */
  override fun insertContents(list: List<FaqContentEntity>, continuation: kx3): Any? = d85.d(continuation, PackedMemberDescriptor7(1, this, ArrayList<FaqContentEntity>(list)), __db, false, true)

  override fun getFaqById(n: Long): qbf = __db.j().a(arrayOf("faq_contents"), false, FaqContentByIdQuery(n))

  override fun deleteContents(list: List<FaqContentEntity>, continuation: kx3): Any? = d85.d(continuation, DeleteFaqContentsBlock(this, list), __db, false, true)

  override fun getFaqByKey(string: String): qbf = __db.j().a(arrayOf("faq_contents"), false, ListLoader(string, 1))

  override fun updateContents(list: List<FaqContentEntity>, continuation: kx3): Any? = d85.d(continuation, UpdateFaqContentsBlock(this, list), __db, false, true)

  /**
   * OR IGNORE skips rows that hit a constraint conflict instead of failing, and nullif binds an id
   * of 0 as NULL.
   */
  class FaqContentInsertAdapter : kt8() {
    override fun r(statement: qgf, any: Any?) {
      val faqContentEntity = any as FaqContentEntity
      // Placeholder indexes 1 to 5 follow the column order in t(), so adding a column means
      // changing both.
      statement.c(1, faqContentEntity.id)
      statement.E(2, faqContentEntity.categoryId)
      statement.E(3, faqContentEntity.title)
      statement.E(4, faqContentEntity.description)
      statement.c(5, faqContentEntity.order)
    }

    override fun t(): String = "INSERT OR IGNORE INTO `faq_contents` (`content_id`,`category_id`,`title`,`description`,`order`) VALUES (nullif(?, 0),?,?,?,?)"
  }

  class FaqContentDeleteAdapter(i: Int) : op4(i) {
    override fun q0(statement: qgf, any: Any?) {
      val faqContentEntity = any as FaqContentEntity
      statement.c(1, faqContentEntity.id)
    }

    override fun u0(): String = "DELETE FROM `faq_contents` WHERE `content_id` = ?"
  }

  class FaqContentUpdateAdapter(i: Int) : op4(i) {
    override fun q0(statement: qgf, any: Any?) {
      val faqContentEntity = any as FaqContentEntity
      // The id is bound twice: index 1 sets content_id and index 6 picks the row, so each row
      // keeps its own key.
      statement.c(1, faqContentEntity.id)
      statement.E(2, faqContentEntity.categoryId)
      statement.E(3, faqContentEntity.title)
      statement.E(4, faqContentEntity.description)
      statement.c(5, faqContentEntity.order)
      statement.c(6, faqContentEntity.id)
    }

    override fun u0(): String = "UPDATE OR IGNORE `faq_contents` SET `content_id` = ?,`category_id` = ?,`title` = ?,`description` = ?,`order` = ? WHERE `content_id` = ?"
  }
}
