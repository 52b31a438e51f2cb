/*
 * Immutable value holding one subscription row, with value-based equals, hashCode and toString
 * over all seven fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import app.text.ComposerSetter;
import app.util.HashUtil;

public final class Subscription {
    public final String subscriptionId;
    public final String name;
    public final String url;
    /**
     * Only lastUpdatedAt and userInfo among the reference fields may be null; id, name and url are
     * checked in the constructor.
     */
    public final Long lastUpdatedAt;
    public final int nodeCount;
    public final String userInfo;
    public final long createdAt;

    public Subscription(String id, String name, String url, Long lastUpdatedAt, int nodeCount, String userInfo, long createdAt) {
      // A null id, name or url fails here, through Kotlin's parameter checks, before any field is
      // set.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(url, "url");
      this.subscriptionId = id;
      this.name = name;
      this.url = url;
      this.lastUpdatedAt = lastUpdatedAt;
      this.nodeCount = nodeCount;
      this.userInfo = userInfo;
      this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Subscription)) {
        return false;
      }
      Subscription subscription = (Subscription) obj;
      // Intrinsics.areEqual treats two nulls as equal, so two subscriptions that both lack
      // lastUpdatedAt or userInfo can still match; the primitive fields are compared with ==.
      return Intrinsics.areEqual(this.subscriptionId, subscription.subscriptionId) && Intrinsics.areEqual(this.name, subscription.name) && Intrinsics.areEqual(this.url, subscription.url) && Intrinsics.areEqual(this.lastUpdatedAt, subscription.lastUpdatedAt) && this.nodeCount == subscription.nodeCount && Intrinsics.areEqual(this.userInfo, subscription.userInfo) && this.createdAt == subscription.createdAt;
    }

    public final int hashCode() {
      // The hash starts from id and folds in name and then url through HashUtil. It then adds the
      // remaining fields in a multiply-by-31 chain, using 0 for a null lastUpdatedAt or userInfo.
      int combinedHash = HashUtil.combineHash(this.url, HashUtil.combineHash(this.name, this.subscriptionId.hashCode() * 31, 31), 31);
      Long l = this.lastUpdatedAt;
      int hash = (((combinedHash + (l == null ? 0 : l.hashCode())) * 31) + this.nodeCount) * 31;
      String str = this.userInfo;
      int userInfoHash = str != null ? str.hashCode() : 0;
      long j = this.createdAt;
      // createdAt is folded to an int by XOR of its high and low halves. For example, 5 gives 5,
      // and 4294967297 (2^32 + 1) gives 0.
      return ((hash + userInfoHash) * 31) + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
      StringBuilder builder = new StringBuilder("Subscription(id=").append(this.subscriptionId).append(", name=").append(this.name).append(", url=");
      builder.append(this.url);
      builder.append(", lastUpdatedAt=");
      builder.append(this.lastUpdatedAt);
      builder.append(", nodeCount=");
      builder.append(this.nodeCount);
      builder.append(", userInfo=");
      builder.append(this.userInfo);
      builder.append(", createdAt=");
      return ComposerSetter.appendLongAndClose(builder, this.createdAt, ')');
    }
}
