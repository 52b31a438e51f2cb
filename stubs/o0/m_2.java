package o0; public class m_2 {}
