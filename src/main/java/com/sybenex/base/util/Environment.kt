package com.sybenex.base.util

/**
 * Description: 运行环境
 */
enum class Environment {
    /**
     * Order matters: ENVIRONMENT_RELEASE is matched against ordinals, 正式 = "0", 测试 = "1".
     */
    正式,
    测试
}
