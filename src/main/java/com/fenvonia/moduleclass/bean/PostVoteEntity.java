package com.fenvonia.moduleclass.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * Answer of postVote.json.
 */
public class PostVoteEntity extends BaseResponseBody {
}
