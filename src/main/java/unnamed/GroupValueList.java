package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The group texts of a match as a list; a group that took no part reads as "". */
public final class GroupValueList extends AbstractList<String> {
    public final MatchResult result;

    public GroupValueList(MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String group = result.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
