package t2; public class m_2 {}
