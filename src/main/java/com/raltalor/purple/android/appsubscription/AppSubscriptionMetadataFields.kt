/*
 * Converts one app subscription object from an Apollo GraphQL response into Kotlin data classes,
 * and writes it back out again. The companion `read` walks the outer FIELDS array in index order
 * and hands each nested object or list element to the nested type's own `read`. Each `marshaller`
 * writes the same fields through its own FIELDS array. Each FIELDS array, read and marshaller must
 * keep the same index order. Only `currentReceiptInfo`, `trial` and `autoResumeDate` may be null;
 * every other field is forced non-null with `!!` on read.
 */
package com.raltalor.purple.android.appsubscription

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.raltalor.purple.android.catalog.type.CustomType

/**
 * Holds one subscription's metadata. The `__typename` default only applies when an instance is
 * built in code; `read` always passes the value taken from the response.
 */
data class AppSubscriptionMetadataFields(
    val __typename: String = "AppSubscription",
    val id: String,
    val name: String,
    val description: String,
    val type: String,
    val duration: String,
    val hidden: Boolean,
    val productId: String,
    val purchased: Boolean,
    val eligibilityInfo: EligibilityInfo,
    val currentReceiptInfo: CurrentReceiptInfo?,
    val thumbnails: List<Thumbnail>,
    val properties: List<Property>
) {
    /**
     * Returns a lazy writer that captures this instance and writes each property against FIELDS at
     * the same index, so a response rebuilt from it has the same shape `read` expects.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this@AppSubscriptionMetadataFields.__typename)
            // The id field was declared with `forCustomType`, so it must be cast to
            // `CustomTypeField` for `writeCustom` to map it through `CustomType.ID`.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@AppSubscriptionMetadataFields.id)
            writer.writeString(FIELDS[2], this@AppSubscriptionMetadataFields.name)
            writer.writeString(FIELDS[3], this@AppSubscriptionMetadataFields.description)
            writer.writeString(FIELDS[4], this@AppSubscriptionMetadataFields.type)
            writer.writeString(FIELDS[5], this@AppSubscriptionMetadataFields.duration)
            writer.writeBoolean(FIELDS[6], this@AppSubscriptionMetadataFields.hidden)
            writer.writeString(FIELDS[7], this@AppSubscriptionMetadataFields.productId)
            writer.writeBoolean(FIELDS[8], this@AppSubscriptionMetadataFields.purchased)
            writer.writeObject(FIELDS[9], this@AppSubscriptionMetadataFields.eligibilityInfo.marshaller())
            // When `currentReceiptInfo` is null, the safe call passes a null marshaller, which
            // matches FIELDS[10] being declared nullable.
            writer.writeObject(FIELDS[10], this@AppSubscriptionMetadataFields.currentReceiptInfo?.marshaller())
            // Each thumbnail is written as a nested object through its own marshaller, keeping
            // list order.
            writer.writeList(FIELDS[11], this@AppSubscriptionMetadataFields.thumbnails) { list, listItemWriter ->
                list?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(FIELDS[12], this@AppSubscriptionMetadataFields.properties) { list, listItemWriter ->
                list?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }

    /**
     * Describes which offers the subscription qualifies for. `trial` may be absent (null), while
     * `introductoryPricing` is required.
     */
    data class EligibilityInfo(
        val __typename: String = "EligibilityInfo",
        val trial: Boolean?,
        val introductoryPricing: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@EligibilityInfo.__typename)
                // `trial` is a nullable Boolean here, so a missing value is written back as null
                // rather than false.
                writer.writeBoolean(FIELDS[1], this@EligibilityInfo.trial)
                writer.writeBoolean(FIELDS[2], this@EligibilityInfo.introductoryPricing)
            }
        }

        companion object {
            /**
             * These indices are shared by `read` and `marshaller` below. Reordering entries
             * without changing both would pair values with the wrong field names.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("trial", "trial", null, true, null),
                ResponseField.forBoolean("introductoryPricing", "introductoryPricing", null, false, null)
            )

            /**
             * Reads the three fields in FIELDS order. A null `__typename` or `introductoryPricing`
             * throws NullPointerException at the `!!`, while a null `trial` is kept.
             */
            fun read(reader: ResponseReader): EligibilityInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val trial = reader.readBoolean(FIELDS[1])
                val introductoryPricing = reader.readBoolean(FIELDS[2])!!
                return EligibilityInfo(__typename, trial, introductoryPricing)
            }
        }
    }

    /**
     * Receipt state for the current purchase. Dates stay as the raw response strings, and no
     * parsing happens here.
     */
    data class CurrentReceiptInfo(
        val __typename: String = "CurrentReceiptInfo",
        val expirationDate: String,
        val autoResumeDate: String?,
        val autoRenewing: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@CurrentReceiptInfo.__typename)
                // `expirationDate` is required, but `autoResumeDate` on the next line is declared
                // nullable in FIELDS[2] and can be written as null.
                writer.writeString(FIELDS[1], this@CurrentReceiptInfo.expirationDate)
                writer.writeString(FIELDS[2], this@CurrentReceiptInfo.autoResumeDate)
                writer.writeBoolean(FIELDS[3], this@CurrentReceiptInfo.autoRenewing)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("expirationDate", "expirationDate", null, false, null),
                ResponseField.forString("autoResumeDate", "autoResumeDate", null, true, null),
                ResponseField.forBoolean("autoRenewing", "autoRenewing", null, false, null)
            )

            /**
             * Only `autoResumeDate` may come back null; any other missing field throws at its
             * `!!`.
             */
            fun read(reader: ResponseReader): CurrentReceiptInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val expirationDate = reader.readString(FIELDS[1])!!
                val autoResumeDate = reader.readString(FIELDS[2])
                val autoRenewing = reader.readBoolean(FIELDS[3])!!
                return CurrentReceiptInfo(__typename, expirationDate, autoResumeDate, autoRenewing)
            }
        }
    }

    /**
     * One image entry in the subscription's `thumbnails` list. All three fields are required
     * strings.
     */
    data class Thumbnail(
        val __typename: String = "Thumbnail",
        val kind: String,
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Thumbnail.__typename)
                writer.writeString(FIELDS[1], this@Thumbnail.kind)
                writer.writeString(FIELDS[2], this@Thumbnail.url)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("kind", "kind", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Built once per list element by the outer `read`; any missing field throws and aborts
             * the whole parse.
             */
            fun read(reader: ResponseReader): Thumbnail {
                val __typename = reader.readString(FIELDS[0])!!
                val kind = reader.readString(FIELDS[1])!!
                val url = reader.readString(FIELDS[2])!!
                return Thumbnail(__typename, kind, url)
            }
        }
    }

    /**
     * A free-form key/value string pair from the subscription's `properties` list.
     */
    data class Property(
        val __typename: String = "Property",
        val key: String,
        val value: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Property.__typename)
                writer.writeString(FIELDS[1], this@Property.key)
                writer.writeString(FIELDS[2], this@Property.value)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )

            /**
             * Both `key` and `value` must be present, so an element with a null value fails rather
             * than being skipped.
             */
            fun read(reader: ResponseReader): Property {
                val __typename = reader.readString(FIELDS[0])!!
                val key = reader.readString(FIELDS[1])!!
                val value = reader.readString(FIELDS[2])!!
                return Property(__typename, key, value)
            }
        }
    }

    companion object {
        // Response fields in the order they are read and written.
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forString("type", "type", null, false, null),
            ResponseField.forString("duration", "duration", null, false, null),
            ResponseField.forBoolean("hidden", "hidden", null, false, null),
            ResponseField.forString("productId", "productId", null, false, null),
            ResponseField.forBoolean("purchased", "purchased", null, false, null),
            ResponseField.forObject("eligibilityInfo", "eligibilityInfo", null, false, null),
            ResponseField.forObject("currentReceiptInfo", "currentReceiptInfo", null, true, null),
            ResponseField.forList("thumbnails", "thumbnails", null, false, null),
            ResponseField.forList("properties", "properties", null, false, null)
        )

        /**
         * Builds the whole object from one reader pass. Any non-null field that comes back null
         * throws NullPointerException, so no partial object is returned.
         */
        fun read(reader: ResponseReader): AppSubscriptionMetadataFields {
            val __typename = reader.readString(FIELDS[0])!!
            // `readCustomType<String>` relies on the `CustomType.ID` mapping to yield a String,
            // and the cast works only because FIELDS[1] was created with `forCustomType`.
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(FIELDS[2])!!
            val description = reader.readString(FIELDS[3])!!
            val type = reader.readString(FIELDS[4])!!
            val duration = reader.readString(FIELDS[5])!!
            val hidden = reader.readBoolean(FIELDS[6])!!
            val productId = reader.readString(FIELDS[7])!!
            val purchased = reader.readBoolean(FIELDS[8])!!
            // The object reader is passed to `EligibilityInfo.read`, which reads that type's own
            // FIELDS. A null `eligibilityInfo` throws here.
            val eligibilityInfo = reader.readObject(FIELDS[9]) { objectReader -> EligibilityInfo.read(objectReader) }!!
            // No `!!` here, because FIELDS[10] allows null, so a missing receipt stays null.
            val currentReceiptInfo = reader.readObject(FIELDS[10]) { objectReader -> CurrentReceiptInfo.read(objectReader) }
            // A list of two thumbnail objects yields two `Thumbnail` values in response order. A
            // null list throws at `!!`, and so does any null element in `map { it!! }`, which also
            // drops the nullable element type.
            val thumbs = reader.readList(FIELDS[11]) { listReader ->
                listReader.readObject { elementReader -> Thumbnail.read(elementReader) }
            }!!.map { it!! }
            // `properties` follows the same rules as `thumbnails`: an empty list stays empty, but
            // a null list or null element throws.
            val props = reader.readList(FIELDS[12]) { listReader ->
                listReader.readObject { elementReader -> Property.read(elementReader) }
            }!!.map { it!! }
            // Arguments are positional and follow the constructor order, not FIELDS order. The
            // read `__typename` replaces the default.
            return AppSubscriptionMetadataFields(__typename, id, name, description, type, duration, hidden, productId, purchased, eligibilityInfo, currentReceiptInfo, thumbs, props)
        }
    }
}
